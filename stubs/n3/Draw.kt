// Shims: Compose ui-graphics' DrawScope (f_2) and Stroke (n_2) under their obfuscated names.
package n3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import u2.a0_2

/** DrawScope: the real scope; {@code h} is its packed size. */
class f_2(private val d: DrawScope) : g5.e_2(d) {
    override fun real(): Any = d
    fun h(): Long = d.size.packed()

    /**
     * In h4 the path effect, colour filter and blend mode are dropped, unlike Compose's drawLine,
     * which applies them.
     */
    companion object {
        private fun Size.packed() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        private fun Long.size() = Size(Float.fromBits((this shr 32).toInt()), Float.fromBits(toInt()))
        private fun Long.offset() = Offset(Float.fromBits((this shr 32).toInt()), Float.fromBits(toInt()))

        /** drawLine$default: the mask picks stroke width, cap, path effect, alpha, colorFilter and blend mode defaults. */
        @JvmStatic fun h4(
            scope: f_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Any?, pathEffect: Any?, alpha: Float,
            colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?,
        ) = scope.d.drawLine(Color(color.toULong()), start.offset(), end.offset(), if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            if (mask and 16 != 0 || cap == null) Stroke.DefaultCap else cap as StrokeCap, alpha = if (mask and 64 != 0) 1f else alpha)

        /** drawCircle$default: the mask picks radius, centre, alpha, style, colorFilter and blend mode defaults. */
        @JvmStatic fun s1(
            scope: f_2, color: Long, radius: Float, center: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int,
            mask: Int, marker: Any?,
        ) {
            // Here and in T8 the colour filter and blend mode are not passed on, while Compose's
            // drawCircle and drawArc apply them.
            val s = scope.d
            s.drawCircle(Color(color.toULong()), if (mask and 2 != 0) s.size.minDimension / 2f else radius,
                if (mask and 4 != 0) s.center else center.offset(), if (mask and 8 != 0) 1f else alpha,
                if (mask and 16 != 0) Fill else a0_2.out(style) as DrawStyle)
        }

        /** drawArc$default: the mask picks topLeft, size, alpha, style, colorFilter and blend mode defaults. */
        @JvmStatic fun T8(
            scope: f_2, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long,
            alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?,
        ) {
            val s = scope.d
            val tl = if (mask and 16 != 0) Offset.Zero else topLeft.offset()
            s.drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter, tl,
                if (mask and 32 != 0) Size(s.size.width - tl.x, s.size.height - tl.y) else size.size(),
                if (mask and 64 != 0) 1f else alpha,
                if (mask and 128 != 0) Fill else a0_2.out(style) as DrawStyle)
        }
    }
}

class n_2(width: Float, miter: Float, cap: Any?, join: Int, pathEffect: Any?, mask: Int, marker: Any?) : a0_2.R {
    /**
     * join and pathEffect are ignored, so this stroke keeps Compose's default join and no path
     * effect, unlike Compose's Stroke.
     */
    private val d = Stroke(
        width = if (mask and 1 != 0) 0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else cap as StrokeCap,
    )
    override fun real(): Any = d
}
