// Shims: lottie-compose under its obfuscated names: the Asset spec (o_2.a_2), rememberLottieComposition
// (y_2.u) and its result (l_2), LottieAnimation (e_2.c), animateLottieCompositionAsState (a_2.c) and
// its state (i_2). Each hands on to the real lottie-compose; the optional arguments keep their defaults.
package xe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import te.k_2

class o_2 {
    /** LottieCompositionSpec.Asset: {@code b} is its constructor (the name), {@code a} boxes it. */
    class a_2(val spec: LottieCompositionSpec) {
        companion object {
            @JvmStatic fun b(assetName: String) = assetName
            @JvmStatic fun a(assetName: String) = a_2(LottieCompositionSpec.Asset(assetName))
        }
    }
}

class l_2(private val d: LottieCompositionResult) {
    fun getValue(): k_2? = d.value?.let(::k_2)
}

class i_2(private val d: LottieAnimationState) {
    fun getValue(): Float = d.value
}

object y_2 {
    @JvmStatic @Composable
    fun u(
        spec: o_2.a_2, imageAssetsFolder: String? = null, fontAssetsFolder: String? = null,
        fontFileExtension: String? = null, cacheKey: String? = null, onRetry: Any? = null,
    ) = l_2(rememberLottieComposition(spec.spec))
}

object e_2 {
    @JvmStatic @Composable @NonRestartableComposable
    fun c(
        composition: k_2?, progress: () -> Float, modifier: Modifier? = null, a3: Boolean = false, a4: Boolean = false,
        a5: Boolean = false, a6: Boolean = false, a7: Any? = null, a8: Boolean = false, a9: Any? = null, a10: Any? = null,
        a11: Any? = null, a12: Boolean = true, a13: Boolean = false, a14: Any? = null, a15: Any? = null, a16: Boolean = false,
    ) = LottieAnimation(composition?.d, progress, modifier ?: Modifier)
}
