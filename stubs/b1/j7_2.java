// Shim: Compose foundation's RowKt under its obfuscated name; {@code e} is rowMeasurePolicy.
package b1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class j7_2 {
    private j7_2() {
    }

    public static e4.f1_2 e(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e4.f1_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) u2.a0_2.out(arrangement),
                (Alignment.Vertical) u2.a0_2.out(alignment), composer, changed));
    }
}
