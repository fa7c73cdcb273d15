// Shim: Compose's ComposablesKt (in its un-renamed package i2) under its obfuscated name.
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

public final class b0_2 {
    private b0_2() {
    }

    public static long l(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static void r() {
        ComposablesKt.invalidApplier();
    }
}
