// Shim: Compose animation-core's InfiniteTransitionKt under its obfuscated name.
package p0;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;

import app.compose.data.f8_2;

public final class n1_2 {
    private n1_2() {
    }

    public static i1_2 j(String label, Composer composer, int changed, int defaults) {
        return new i1_2(InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, defaults));
    }

    /**
     * Returns animateFloat's State inside a new f8_2, where Compose returns the State itself.
     */
    @SuppressWarnings("unchecked")
    public static f8_2<Float> d(i1_2 transition, float initialValue, float targetValue, g1_2 spec, String label,
            Composer composer, int changed, int defaults) {
        return new f8_2<>(InfiniteTransitionKt.animateFloat(transition.d, initialValue, targetValue,
                (InfiniteRepeatableSpec<Float>) spec.s, label, composer, changed, defaults));
    }
}
