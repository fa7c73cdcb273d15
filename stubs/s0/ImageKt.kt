// Compose foundation's ImageKt under its renamed package: Image of a renamed painter (r3.e_2).
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object ImageKt {
    /**
     * A null modifier, alignment or content scale falls back to Compose's own default, where
     * Compose's Image declares them non-null.
     */
    @JvmStatic @Composable @NonRestartableComposable
    fun Image(
        painter: r3.e_2, contentDescription: String?, modifier: Modifier? = null, alignment: Alignment? = null,
        contentScale: ContentScale? = null, alpha: Float = 1f, colorFilter: ColorFilter? = null
    ) = androidx.compose.foundation.Image(
        painter.real() as Painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
        contentScale ?: ContentScale.Fit, alpha, colorFilter
    )
}
