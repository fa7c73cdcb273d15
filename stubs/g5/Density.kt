// Shim: Compose's Density under its obfuscated name e_2 (toPx d7, toDp B6); DpBox boxes Dp values
// for the Dp shim i_2.
package g5

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import u2.a0_2

open class e_2(private val d: Density) : a0_2.R {
    override fun real(): Any = d
    fun getDensity(): Float = d.density
    fun d7(dp: Float): Float = with(d) { Dp(dp).toPx() }
    fun B6(px: Float): Float = with(d) { px.toDp().value }
}

object DpBox {
    @JvmStatic fun box(value: Float): Any = Dp(value)
}
