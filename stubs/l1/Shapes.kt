// Shims: Compose foundation's RoundedCornerShape (n_2) and RoundedCornerShapeKt (o_2) under their
// obfuscated names.
package l1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import u2.a0_2

class n_2(private val d: RoundedCornerShape) : a0_2.R {
    override fun real(): Any = d
}

/**
 * Gives an n_2, not a Shape as Compose's factories do.
 */
object o_2 {
    @JvmStatic fun c(percent: Int) = n_2(RoundedCornerShape(percent))
    @JvmStatic fun h(size: Float) = n_2(RoundedCornerShape(Dp(size)))
    @JvmStatic fun i(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        n_2(RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart)))
}
