// Shim: Compose foundation's ImageKt under its obfuscated name i3_2: {@code d} is Image(Painter),
// {@code h} Image(ImageBitmap) with a filter quality.
package s0

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import e3.d0_2
import u2.a0_2

object i3_2 {
    /**
     * A null modifier is taken as the empty Modifier here, whereas Compose's Image declares a
     * non-null modifier.
     */
    @Composable @JvmStatic
    fun d(painter: Any, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Any? = Alignment.Center,
          contentScale: Any? = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null) =
        Image(a0_2.out(painter) as Painter, contentDescription, d0_2.r(modifier ?: Modifier), a0_2.out(alignment) as Alignment,
            a0_2.out(contentScale) as ContentScale, alpha, colorFilter)

    @Composable @JvmStatic @JvmName("h")
    fun h(bitmap: Any, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Any? = Alignment.Center,
          contentScale: Any? = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
          filterQuality: FilterQuality = DrawScope.DefaultFilterQuality) =
        Image(a0_2.out(bitmap) as ImageBitmap, contentDescription, d0_2.r(modifier ?: Modifier), a0_2.out(alignment) as Alignment,
            a0_2.out(contentScale) as ContentScale, alpha, colorFilter, filterQuality)
}
