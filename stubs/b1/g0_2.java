// Shim: Compose foundation's BoxScope under its obfuscated name; {@code b} is align.
package b1;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public class g0_2 extends u2.a0_2.Held<BoxScope> {
    public g0_2(BoxScope d) {
        super(d);
    }

    public e3.d0_2 b(Modifier modifier, Object alignment) {
        return e3.d0_2.w(d.align(e3.d0_2.r(modifier), (Alignment) u2.a0_2.out(alignment)));
    }
}
