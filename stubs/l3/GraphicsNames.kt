// Compose ui-graphics' Color, ColorKt and Brush under their renamed package, with the decompiled
// member names. Colours travel as the packed Long (Color.value); Color boxes it, Brush wraps the real one.
package l3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.Brush as RealBrush
import androidx.compose.ui.graphics.Color as RealColor

private fun real(packed: Long) = RealColor(packed.toULong())
private fun Any?.realColor() = real((this as Color).M())

class Color(private val packed: Long) {
    fun M(): Long = packed

    companion object {
        fun a(): Long = RealColor.Black.value.toLong()
        fun c(): Long = RealColor.Blue.value.toLong()
        fun q(): Long = RealColor.Red.value.toLong()
        fun w(): Long = RealColor.White.value.toLong()

        /** copy$default: a set mask bit (1 alpha, 2 red, 4 green, 8 blue) keeps the colour's own component. */
        @JvmStatic fun w(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = real(color)
            return c.copy(
                if (mask and 1 != 0) c.alpha else alpha, if (mask and 2 != 0) c.red else red,
                if (mask and 4 != 0) c.green else green, if (mask and 8 != 0) c.blue else blue
            ).value.toLong()
        }

        @JvmStatic fun n(packed: Long) = Color(packed)
    }
}

object ColorKt {
    @JvmStatic fun e(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace?, mask: Int, marker: Any?): Long =
        RealColor(red, green, blue, if (mask and 8 != 0) 1f else alpha, space ?: ColorSpaces.Srgb).value.toLong()

    @JvmStatic fun `Color$default`(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace?, mask: Int, marker: Any?) =
        e(red, green, blue, alpha, space, mask, marker)
}

class Brush(val brush: RealBrush) {
    companion object {
        /** sweepGradient$default over (fraction, Color) pairs; bit 2 means the centre is defaulted. */
        fun q(companion: Companion, stops: Array<Pair<*, *>>, center: Long, mask: Int, marker: Any?) = Brush(
            RealBrush.sweepGradient(
                *stops.map { (it.first as Float) to it.second.realColor() }.toTypedArray(),
                center = if (mask and 2 != 0) Offset.Unspecified else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
            )
        )

        /** horizontalGradient$default over boxed colours; the tile mode is always the default (Clamp). */
        fun d(companion: Companion, colors: List<*>, startX: Float, endX: Float, tileMode: Int, mask: Int, marker: Any?) = Brush(
            RealBrush.horizontalGradient(
                colors.map { it.realColor() },
                if (mask and 2 != 0) 0f else startX, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX
            )
        )
    }
}
