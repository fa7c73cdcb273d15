/*
 * Provides one shared logger instance and a tag string; log passes its message to
 * Intrinsics.checkNotNullParameter and writes nothing anywhere.
 */
package app.overlay2;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class OverlayLog {
    public static final int stability = 0;
    @l_2
    public static final OverlayLog instance = new OverlayLog();
    @l_2
    public static final String tag = "VibeOverlay";

    // Logging is disabled; only the argument is checked.
    public final void log(@l_2 String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
