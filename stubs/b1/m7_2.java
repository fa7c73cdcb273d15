// Shim: Compose foundation's RowScope under its obfuscated name; {@code p} is weight$default.
package b1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public class m7_2 extends u2.a0_2.Held<RowScope> {
    public m7_2(RowScope d) {
        super(d);
    }

    public static e3.d0_2 p(m7_2 scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return e3.d0_2.w(scope.d.weight(e3.d0_2.r(modifier), weight, (mask & 2) != 0 || fill));
    }
}
