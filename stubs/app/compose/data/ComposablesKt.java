/*
 * Both calls forward to the runtime's ComposablesKt; l and r are aliases of them.
 */
package app.compose.data;

import androidx.compose.runtime.Composer;

/** Compose runtime's ComposablesKt under its renamed package, with the obfuscated member names. */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static long l(Composer composer, int changed) {
        return getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static long getCurrentCompositeKeyHashCode(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static void r() {
        invalidApplier();
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
