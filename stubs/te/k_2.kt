// Shim: lottie's LottieComposition under its obfuscated name (the real composition).
package te

import com.airbnb.lottie.LottieComposition

class k_2(val d: LottieComposition)
