// Compose foundation-layout's SizeKt, PaddingKt, Arrangement and RowScope under their renamed
// package, with the decompiled (obfuscated or $default) member names; each hands on to the real one.
package b1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement as A
import androidx.compose.foundation.layout.RowScope as RealRowScope

object SizeKt {
    @JvmStatic fun f(m: Modifier, fraction: Float, mask: Int, marker: Any?) = m.fillMaxSize(if (mask and 1 != 0) 1f else fraction)
    @JvmStatic fun h(m: Modifier, fraction: Float, mask: Int, marker: Any?) = m.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)
    @JvmStatic fun `fillMaxWidth$default`(m: Modifier, fraction: Float, mask: Int, marker: Any?) = h(m, fraction, mask, marker)
    @JvmStatic fun D(m: Modifier, min: Float, max: Float, mask: Int, marker: Any?) =
        m.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    @JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float) = m.defaultMinSize(Dp(minWidth), Dp(minHeight))
    @JvmStatic fun i(m: Modifier, height: Float) = m.height(Dp(height))
    @JvmStatic fun B(m: Modifier, width: Float) = m.width(Dp(width))
    @JvmStatic fun w(m: Modifier, size: Float) = m.size(Dp(size))
}

object PaddingKt {
    @JvmStatic fun t(m: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) =
        m.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))
    @JvmStatic fun u(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun g(horizontal: Float, vertical: Float) = PaddingValues(Dp(horizontal), Dp(vertical))
    @JvmStatic fun p(m: Modifier, values: PaddingValues) = m.padding(values)
    @JvmStatic fun r(m: Modifier, all: Float) = m.padding(Dp(all))
}

object Arrangement {
    /** Arrangement.HorizontalOrVertical under the decompiled type name. */
    interface HorizontalOrVertical : A.HorizontalOrVertical

    /**
     * Kotlin's delegation by d forwards neither equals nor hashCode. Two of these wrappers built
     * from the same space therefore compare by identity, while the spacedBy results of Compose's
     * own Arrangement are data class values that compare equal.
     */
    private class Spaced(d: A.HorizontalOrVertical) : HorizontalOrVertical, A.HorizontalOrVertical by d

    fun w(): A.Horizontal = A.Start
    fun y(): A.Vertical = A.Top
    fun s(): A.HorizontalOrVertical = A.SpaceBetween
    fun m(): A.HorizontalOrVertical = A.Center
    fun G(space: Float): HorizontalOrVertical = Spaced(A.spacedBy(Dp(space)))
}

object RowScope {
    @JvmStatic fun p(scope: RealRowScope, m: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
        with(scope) { m.weight(weight, if (mask and 2 != 0) true else fill) }
}
