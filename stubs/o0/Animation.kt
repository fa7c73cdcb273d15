// Shims: Compose animation's EnterExitTransitionKt (i0_2), 
// AnimatedVisibilityScope (p_2) and AnimationModifierKt (r_2) under their obfuscated names.
package o0

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import e3.d0_2
import u2.a0_2

/**
 * When bit 1 of the mask is set, fadeIn and fadeOut here use a spring with stiffness 200, unlike
 * Compose, whose default is Spring.StiffnessMediumLow (400).
 */
@Suppress("UNCHECKED_CAST")
object i0_2 {
    @JvmStatic fun p(spec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int, marker: Any?): EnterTransition =
        fadeIn(if (mask and 1 != 0) spring(stiffness = 200f) else spec!!, if (mask and 2 != 0) 0f else initialAlpha)

    @JvmStatic fun r(spec: FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int, marker: Any?): ExitTransition =
        fadeOut(if (mask and 1 != 0) spring(stiffness = 200f) else spec!!, if (mask and 2 != 0) 0f else targetAlpha)
}

class p_2(private val d: AnimatedVisibilityScope) : a0_2.R {
    override fun real(): Any = d
}

object r_2 {
    /**
     * The default spring here has stiffness 1500, unlike Compose's animateContentSize, whose
     * default spring uses StiffnessMediumLow (400) with the same IntSize(1, 1) threshold.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(modifier: Modifier?, spec: FiniteAnimationSpec<*>?, finished: Function2<*, *, *>?, mask: Int, marker: Any?): d0_2 =
        d0_2.w(d0_2.r(modifier ?: Modifier).animateContentSize(
            if (mask and 1 != 0) spring(stiffness = 1500f, visibilityThreshold = IntSize(1, 1)) else spec as FiniteAnimationSpec<IntSize>,
            if (mask and 2 != 0) null else finished as ((IntSize, IntSize) -> Unit)?))
}
