// Shim: Compose foundation's RowScope under its obfuscated name; {@code p} is weight$default.
package b1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public class m7_2 implements u2.a0_2.R {
    final RowScope d;

    public m7_2(RowScope d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }

    public static e3.d0_2 p(m7_2 scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return e3.d0_2.w(scope.d.weight(e3.d0_2.r(modifier), weight, (mask & 2) != 0 || fill));
    }
}
