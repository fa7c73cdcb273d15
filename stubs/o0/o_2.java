// Shim: Compose animation's AnimatedVisibilityKt under its obfuscated name; {@code j} is
// AnimatedVisibility(visible, modifier, enter, exit, label, content).
package o0;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class o_2 {
    private o_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, e3.d0_2.r(modifier), enter, exit, label, content, composer,
                changed, defaults);
    }
}
