// Shim: Compose foundation's SpacerKt under its obfuscated name.
package b1;

public final class c8_2 {
    private c8_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(e3.d0_2.r(modifier), composer, changed);
    }
}
