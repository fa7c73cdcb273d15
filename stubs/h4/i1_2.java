// Shim: Compose's CompositionLocalsKt under its obfuscated name (the locals the overlay reads).
package h4;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Each local still holds Compose's own object, not the named wrapper.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i1_2 {
    private i1_2() {
    }

    public static CompositionLocal<g5.e_2> m() {
        return (CompositionLocal) CompositionLocalsKt.getLocalDensity();
    }

    public static CompositionLocal<j3.r_2> n() {
        return (CompositionLocal) CompositionLocalsKt.getLocalFocusManager();
    }

    public static CompositionLocal<t4_2> y() {
        return (CompositionLocal) CompositionLocalsKt.getLocalSoftwareKeyboardController();
    }
}
