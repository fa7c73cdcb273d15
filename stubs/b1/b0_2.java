// Shim: Compose foundation's BoxKt under its obfuscated name.
package b1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b0_2 {
    private b0_2() {
    }

    public static void c(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(e3.d0_2.r(modifier), composer, changed);
    }

    public static e4.f1_2 k(Object alignment, boolean propagateMinConstraints) {
        return new e4.f1_2(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) u2.a0_2.out(alignment), propagateMinConstraints));
    }
}
