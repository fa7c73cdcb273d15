// Shim: Compose's ComposerKt under its obfuscated name (the trace hooks).
package app.compose.data;

import androidx.compose.runtime.ComposerKt;

public final class t0_2 {
    private t0_2() {
    }

    public static boolean H() {
        return ComposerKt.isTraceInProgress();
    }

    public static void R(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void Q() {
        ComposerKt.traceEventEnd();
    }
}
