// Shims: Compose ui-graphics' Color (n2_2, packed longs and boxed values), ColorKt (p2_2),
// Brush (d2_2), GraphicsLayerModifierKt (h5_2), SolidColor (k7_2), StrokeCap (m7_2),
// ImageBitmap (k5_2) and AndroidImageBitmap_androidKt (v0_2) under their obfuscated names.
package l3

import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.graphicsLayer
import e3.d0_2
import u2.a0_2

internal fun color(packed: Long) = Color(packed.toULong())
internal fun Color.packed() = value.toLong()

/** Color: a boxed value; the companion's statics work on packed longs. */
class n2_2(private val v: Long) : a0_2.R {
    override fun real(): Any = color(v)
    fun M(): Long = v

    /** Color.Companion. */
    class a_2 {
        fun a(): Long = Color.Black.packed()
        fun c(): Long = Color.Blue.packed()
        fun i(): Long = Color.Gray.packed()
        fun q(): Long = Color.Red.packed()
        fun w(): Long = Color.White.packed()
    }

    companion object {
        @JvmField val b = a_2()
        @JvmStatic fun n(v: Long) = n2_2(v)
        @JvmStatic fun y(a: Long, b: Long) = color(a) == color(b)
        @JvmStatic fun K(v: Long) = color(v).hashCode()
        @JvmStatic fun L(v: Long) = color(v).toString()
        @JvmStatic fun w(v: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = color(v)
            return c.copy(if (mask and 1 != 0) c.alpha else alpha, if (mask and 2 != 0) c.red else red,
                if (mask and 4 != 0) c.green else green, if (mask and 8 != 0) c.blue else blue).packed()
        }
    }
}

object p2_2 {
    @JvmStatic fun d(argb: Long): Long = Color(argb).packed()
    @JvmStatic fun e(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace?, mask: Int, marker: Any?): Long =
        Color(red, green, blue, if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0) ColorSpaces.Srgb else space!!).packed()
}

private fun colors(list: List<*>) = list.map { a0_2.out(it) as Color }

/** Brush: the real brush; {@code c} is Brush.Companion. */
class d2_2(private val d: Brush) : a0_2.R {
    override fun real(): Any = d

    class a_2 {
        companion object {
            /**
             * Here and in u the tileMode argument is ignored, so the gradient always uses
             * Compose's default Clamp, while Compose's verticalGradient uses the given mode.
             */
            @JvmStatic fun t(companion: a_2, colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?) =
                d2_2(Brush.verticalGradient(colors(colors), if (mask and 2 != 0) 0f else startY,
                    if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY))

            @JvmStatic fun u(companion: a_2, stops: Array<Pair<*, *>>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?) =
                d2_2(Brush.verticalGradient(*stops.map { (it.first as Float) to (a0_2.out(it.second) as Color) }.toTypedArray(),
                    startY = if (mask and 2 != 0) 0f else startY, endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY))
        }
    }

    companion object {
        @JvmField val c = a_2()
    }
}

class k7_2(color: Long, marker: Any?) : a0_2.R {
    private val d = SolidColor(color(color))
    override fun real(): Any = d
}

/** StrokeCap: {@code b.b()} is Round, boxed. */
object m7_2 {
    class a_2 { fun b(): Any = StrokeCap.Round }
    @JvmField val b = a_2()
}

class k5_2(private val d: ImageBitmap) : a0_2.R {
    override fun real(): Any = d
}

object v0_2 {
    @JvmStatic fun c(bitmap: Bitmap) = k5_2(bitmap.asImageBitmap())
}

object h5_2 {
    /**
     * Only the scale, alpha and translation arguments reach graphicsLayer here; rotation, shadow,
     * camera distance, transform origin, shape, clip, effects, colours, compositing and blend mode
     * stay at their defaults, unlike Compose, which applies each argument.
     */
    @JvmStatic fun i(
        modifier: Modifier?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float,
        transformOrigin: Long, shape: Any?, clip: Boolean, renderEffect: Any?, ambientShadowColor: Long,
        spotShadowColor: Long, compositingStrategy: Int, blendMode: Int, colorFilter: Any?, mask: Int, marker: Any?,
    ): d0_2 = d0_2.w(d0_2.r(modifier ?: Modifier).graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
    ))
}
