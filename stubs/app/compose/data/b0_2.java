// Shim: Compose's ComposablesKt under its obfuscated name.
package app.compose.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

public class b0_2 {
    protected b0_2() {
    }

    public static long l(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static void r() {
        ComposablesKt.invalidApplier();
    }
}
