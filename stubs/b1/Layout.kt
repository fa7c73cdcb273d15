// Shims: Compose foundation's SizeKt (z7_2), PaddingKt (p6_2) and Arrangement (s_2) under their
// obfuscated names; Dp values come as floats, and $default masks pick the real defaults.
package b1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import e3.d0_2
import u2.a0_2

/**
 * A null modifier counts as the empty Modifier here, where the real extension functions need a
 * non-null receiver.
 */
private fun m(modifier: Modifier?): Modifier = d0_2.r(modifier ?: Modifier)

object z7_2 {
    @JvmStatic fun B(modifier: Modifier?, width: Float): d0_2 = d0_2.w(m(modifier).width(Dp(width)))
    @JvmStatic fun i(modifier: Modifier?, height: Float): d0_2 = d0_2.w(m(modifier).height(Dp(height)))
    @JvmStatic fun w(modifier: Modifier?, size: Float): d0_2 = d0_2.w(m(modifier).size(Dp(size)))
    @JvmStatic fun y(modifier: Modifier?, width: Float, height: Float): d0_2 = d0_2.w(m(modifier).size(Dp(width), Dp(height)))
    @JvmStatic fun d(modifier: Modifier?, fraction: Float, mask: Int, marker: Any?): d0_2 =
        d0_2.w(m(modifier).fillMaxHeight(if (mask and 1 != 0) 1f else fraction))
    @JvmStatic fun f(modifier: Modifier?, fraction: Float, mask: Int, marker: Any?): d0_2 =
        d0_2.w(m(modifier).fillMaxSize(if (mask and 1 != 0) 1f else fraction))
    @JvmStatic fun h(modifier: Modifier?, fraction: Float, mask: Int, marker: Any?): d0_2 =
        d0_2.w(m(modifier).fillMaxWidth(if (mask and 1 != 0) 1f else fraction))
    @JvmStatic fun F(modifier: Modifier?, align: Any?, unbounded: Boolean, mask: Int, marker: Any?): d0_2 =
        d0_2.w(m(modifier).wrapContentHeight(
            if (mask and 1 != 0) Alignment.CenterVertically else a0_2.out(align) as Alignment.Vertical,
            mask and 2 == 0 && unbounded))
}

object p6_2 {
    @JvmStatic fun s(modifier: Modifier?, horizontal: Float, vertical: Float): d0_2 =
        d0_2.w(m(modifier).padding(Dp(horizontal), Dp(vertical)))
    @JvmStatic fun t(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int, marker: Any?): d0_2 =
        s(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    @JvmStatic fun u(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): d0_2 =
        d0_2.w(m(modifier).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))
    @JvmStatic fun v(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): d0_2 =
        u(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
    @JvmStatic fun r(modifier: Modifier?, all: Float): d0_2 = d0_2.w(m(modifier).padding(Dp(all)))
}

/** Arrangement; {@code a} is the instance. */
class s_2 private constructor() {
    /** An Arrangement.HorizontalOrVertical (or Horizontal) value. */
    class f_2(private val d: Any) : a0_2.R { override fun real(): Any = d }
    /** An Arrangement.Vertical value. */
    class m_2(private val d: Any) : a0_2.R { override fun real(): Any = d }

    /**
     * Values come wrapped in f_2 or m_2 rather than as Arrangement types; real() on the wrapper
     * returns the Arrangement value.
     */
    fun G(space: Float): f_2 = f_2(Arrangement.spacedBy(Dp(space)))
    fun m(): f_2 = f_2(Arrangement.Center)
    fun s(): f_2 = f_2(Arrangement.SpaceBetween)
    fun w(): f_2 = f_2(Arrangement.Start)
    fun y(): m_2 = m_2(Arrangement.Top)

    companion object {
        @JvmField val a = s_2()
    }
}
