// Shims: Compose animation-core's AnimationSpecKt (p_2), EasingKt (u0_2), and RepeatMode (e2_2) under their obfuscated names.
package p0

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

object p_2 {
    @JvmStatic fun <T> t(duration: Int, delay: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<T> =
        tween(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay,
            if (mask and 4 != 0) FastOutSlowInEasing else easing!!)

    /**
     * Wraps the spec in a g1_2, where Compose's infiniteRepeatable returns the spec itself.
     */
    @JvmStatic fun g(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatMode?, offset: Long, mask: Int, marker: Any?) =
        g1_2(infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else repeatMode!!,
            if (mask and 4 != 0) StartOffset(0) else StartOffset(offset.toInt())))
}

object u0_2 {
    @JvmStatic fun d(): Easing = FastOutSlowInEasing
    @JvmStatic fun e(): Easing = LinearEasing
    @JvmStatic fun f(): Easing = LinearOutSlowInEasing
}

/**
 * Only Reverse is given here; Compose's RepeatMode also has Restart.
 */
object e2_2 {
    @JvmField val Reverse = RepeatMode.Reverse
}

