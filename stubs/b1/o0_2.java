// Shim: Compose foundation's ColumnKt under its obfuscated name; {@code b} is columnMeasurePolicy.
package b1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class o0_2 {
    private o0_2() {
    }

    public static e4.f1_2 b(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new e4.f1_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) u2.a0_2.out(arrangement),
                (Alignment.Horizontal) u2.a0_2.out(alignment), composer, changed));
    }
}
