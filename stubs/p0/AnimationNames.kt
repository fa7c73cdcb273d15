// Compose animation-core's AnimationSpecKt and EasingKt under their renamed package, with the
// decompiled member names: g = infiniteRepeatable$default, e = LinearEasing.
package p0

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/**
 * g ignores its offset argument, so each repeat starts at zero, unlike Compose's
 * infiniteRepeatable, which applies a given initialStartOffset.
 */
object AnimationSpecKt {
    @JvmStatic fun <T> g(spec: DurationBasedAnimationSpec<T>, mode: RepeatMode?, offset: Long, mask: Int, marker: Any?) =
        infiniteRepeatable(spec, if (mask and 2 != 0 || mode == null) RepeatMode.Restart else mode)

    @JvmStatic fun <T> `tween$default`(duration: Int, delay: Int, easing: Easing?, mask: Int, marker: Any?) =
        tween<T>(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

object EasingKt {
    @JvmStatic fun e(): Easing = LinearEasing
}
