// Compose foundation's RoundedCornerShape type and RoundedCornerShapeKt under their renamed package.
package l1

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(shape: Shape) : Shape by shape

object RoundedCornerShapeKt {
    @JvmStatic fun h(radius: Float) = RoundedCornerShape(androidx.compose.foundation.shape.RoundedCornerShape(Dp(radius)))
}
