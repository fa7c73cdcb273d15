// Shim: Compose ui-text's TextMeasurerHelperKt under its obfuscated name; {@code a} is rememberTextMeasurer.
package r4;

public final class o4_2 {
    private o4_2() {
    }

    public static n4_2 a(int cacheSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new n4_2(androidx.compose.ui.text.TextMeasurerHelperKt.rememberTextMeasurer(cacheSize, composer, changed,
                defaults));
    }
}
