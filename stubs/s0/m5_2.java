// Shim: Compose foundation's ScrollKt under its obfuscated name; {@code f} is rememberScrollState,
// {@code e} horizontalScroll$default.
package s0;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class m5_2 {
    private m5_2() {
    }

    public static x5_2 f(int initial, Composer composer, int changed, int defaults) {
        return new x5_2(ScrollKt.rememberScrollState(initial, composer, changed, defaults));
    }

    /**
     * flingBehavior is dropped, so the default fling always applies, unlike Compose's
     * horizontalScroll, which uses a fling behaviour it is given.
     */
    public static e3.d0_2 e(Modifier modifier, x5_2 state, boolean enabled, FlingBehavior flingBehavior,
            boolean reverseScrolling, int mask, Object marker) {
        return ScrollShim.horizontalScroll(modifier, state, (mask & 2) != 0 || enabled,
                (mask & 8) == 0 && reverseScrolling);
    }
}
