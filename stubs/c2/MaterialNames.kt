// material3's TextKt (Text with autoSize), IconKt (Icon with a painter) and ButtonDefaults under their
// renamed package, with the decompiled member names. Colours and text units come in packed (Long).
package c2

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private const val UNSPECIFIED_COLOR = 16L // Color.Unspecified.value

private fun color(packed: Long) = Color(packed.toULong())

/** A packed TextUnit: the unit type in bits 32-39 (1 sp, 2 em, 0 unspecified), the value's float bits below. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun overflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

object TextKt {
    @JvmStatic @JvmName("t") @Composable @NonRestartableComposable
    fun t(
        text: String, modifier: Modifier? = null, color: Long = UNSPECIFIED_COLOR, autoSize: TextAutoSize? = null,
        fontSize: Long = 0L, fontStyle: FontStyle? = null, fontWeight: v4.FontWeight? = null, fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L,
        overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null
    ) = Text(
        text, modifier ?: Modifier, color(color), autoSize, textUnit(fontSize), fontStyle, fontWeight?.weight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign, textUnit(lineHeight), overflow(overflow), softWrap, maxLines,
        minLines, onTextLayout, style ?: LocalTextStyle.current
    )
}

object IconKt {
    /**
     * Here a tint of Color.Unspecified becomes LocalContentColor.current. Material3's Icon instead
     * applies no tint at all when it is given Color.Unspecified.
     */
    @JvmStatic @Composable @NonRestartableComposable
    fun o(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = UNSPECIFIED_COLOR) =
        Icon(painter, contentDescription, modifier ?: Modifier, if (tint == UNSPECIFIED_COLOR) LocalContentColor.current else color(tint))
}

object ButtonDefaults {
    @JvmField val r = 0

    @Composable
    fun b(
        containerColor: Long = UNSPECIFIED_COLOR, contentColor: Long = UNSPECIFIED_COLOR,
        disabledContainerColor: Long = UNSPECIFIED_COLOR, disabledContentColor: Long = UNSPECIFIED_COLOR
    ): ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
        color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor)
    )
}
