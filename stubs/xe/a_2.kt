// Shim: lottie-compose's animateLottieCompositionAsState under its obfuscated name (a static {@code c}).
@file:JvmName("a_2")

package xe

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import te.k_2

/**
 * Hands on to lottie-compose's animateLottieCompositionAsState but ignores clipSpec,
 * cancellationBehavior, ignoreSystemAnimatorScale and useCompositionFrameRate, which
 * lottie-compose honors.
 */
@Composable
fun c(
    composition: k_2?, isPlaying: Boolean = true, restartOnPlay: Boolean = true, reverseOnRepeat: Boolean = false,
    clipSpec: Any? = null, speed: Float = 1f, iterations: Int = 1, cancellationBehavior: Any? = null,
    ignoreSystemAnimatorScale: Boolean = false, useCompositionFrameRate: Boolean = false,
) = i_2(animateLottieCompositionAsState(composition?.d, isPlaying, restartOnPlay, reverseOnRepeat, null, speed, iterations))
