// Shims: Compose foundation's BackgroundKt (x_2), BorderKt (w0_2), ClickableKt (q1_2), ScrollKt's
// horizontalScroll (m5_2.e) and ScrollState (x5_2) under their obfuscated names.
package s0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import e3.d0_2
import u2.a0_2

private fun m(modifier: Modifier?): Modifier = d0_2.r(modifier ?: Modifier)
private fun shape(shape: Any?, mask: Int, bit: Int) = if (mask and bit != 0) RectangleShape else a0_2.out(shape) as Shape

object x_2 {
    @JvmStatic fun d(modifier: Modifier?, color: Long, shape: Any?, mask: Int, marker: Any?): d0_2 =
        d0_2.w(m(modifier).background(Color(color.toULong()), shape(shape, mask, 2)))

    @JvmStatic fun b(modifier: Modifier?, brush: Any, shape: Any?, alpha: Float, mask: Int, marker: Any?): d0_2 =
        d0_2.w(m(modifier).background(a0_2.out(brush) as Brush, shape(shape, mask, 2), if (mask and 4 != 0) 1f else alpha))
}

object w0_2 {
    @JvmStatic fun i(modifier: Modifier?, width: Float, color: Long, shape: Any): d0_2 =
        d0_2.w(m(modifier).border(Dp(width), Color(color.toULong()), a0_2.out(shape) as Shape))

    @JvmStatic fun k(modifier: Modifier?, width: Float, brush: Any, shape: Any): d0_2 =
        d0_2.w(m(modifier).border(BorderStroke(Dp(width), a0_2.out(brush) as Brush), a0_2.out(shape) as Shape))
}

object q1_2 {
    /** clickable$default(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic fun n(
        modifier: Modifier?, interactionSource: Any?, indication: Indication?, enabled: Boolean, onClickLabel: String?,
        role: Any?, onClick: () -> Unit, mask: Int, marker: Any?,
    ): d0_2 = d0_2.w(m(modifier).clickable(a0_2.out(interactionSource) as MutableInteractionSource?, indication,
        mask and 4 != 0 || enabled, if (mask and 8 != 0) null else onClickLabel, if (mask and 16 != 0) null else role as Role?, onClick))
}

class x5_2(private val d: ScrollState) : a0_2.R {
    override fun real(): Any = d
}

object ScrollShim {
    /**
     * Unlike Compose's horizontalScroll, this takes no fling behaviour, so Compose's default fling
     * always applies.
     */
    @JvmStatic fun horizontalScroll(modifier: Modifier?, state: x5_2, enabled: Boolean, reverse: Boolean): d0_2 =
        d0_2.w(m(modifier).horizontalScroll(state.real() as ScrollState, enabled, reverseScrolling = reverse))
}
