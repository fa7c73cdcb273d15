// Compose foundation's BackgroundKt, BorderKt and ClickableKt under their renamed package, with the
// decompiled member names; each hands on to the real modifier.
package s0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

object BackgroundKt {
    /**
     * A null shape is drawn as RectangleShape here even when mask bit 2 is clear, whereas
     * Compose's background takes a non-null shape.
     */
    @JvmStatic fun d(m: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?) =
        m.background(Color(color.toULong()), if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic fun `background$default`(m: Modifier, brush: l3.Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?) =
        m.background(brush.brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)
}

object BorderKt {
    @JvmStatic fun i(m: Modifier, width: Float, color: Long, shape: Shape) = m.border(Dp(width), Color(color.toULong()), shape)
    @JvmStatic fun k(m: Modifier, width: Float, brush: l3.Brush, shape: Shape) = m.border(Dp(width), brush.brush, shape)
}

object ClickableKt {
    @JvmStatic @JvmName("n") fun n(
        m: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
        role: Role?, onClick: () -> Unit, mask: Int, marker: Any?
    ) = m.clickable(source, indication, if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) null else label, if (mask and 16 != 0) null else role, onClick = onClick)
}
