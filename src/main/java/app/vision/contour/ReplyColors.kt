package app.vision.contour

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Colours of a reply card; the defaults are the overlay tokens' reply colours. */
@Immutable
data class ReplyColors(
    val borderColor: Color = Color(0.73f, 0.73f, 0.73f, 0.4f),
    val shadowColor: Color = Color.Black.copy(alpha = 0.25f),
    val backgroundColor: Color = Color.White.copy(alpha = 0.1f),
    val textColor: Color = Color.White.copy(alpha = 0.8f)
)
