// Compose ui's ShadowKt under its renamed package: g = shadow(elevation, shape, clip, ambientColor, spotColor).
package i3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object ShadowKt {
    @JvmStatic fun g(m: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambient: Long, spot: Long) =
        m.shadow(Dp(elevation), shape, clip, Color(ambient.toULong()), Color(spot.toULong()))
}
