// Shim: Compose animation-core's AnimateAsStateKt under its obfuscated name f_2.
package p0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.compose.data.f8_2

/**
 * The default spring of d has no visibility threshold, unlike Compose's animateDpAsState, whose
 * default spring uses Dp.VisibilityThreshold.
 */
object f_2 {
    @Composable @JvmStatic
    fun g(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), visibilityThreshold: Float = 0.01f,
          label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): f8_2<Float> =
        f8_2(animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener))

    @Composable @JvmStatic
    fun d(targetValue: Float, animationSpec: AnimationSpec<Dp> = spring(), label: String = "DpAnimation",
          finishedListener: ((Dp) -> Unit)? = null): f8_2<g5.i_2> =
        f8_2(animateDpAsState(Dp(targetValue), animationSpec, label, finishedListener))
}
