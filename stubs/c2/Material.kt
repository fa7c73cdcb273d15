// Shims: material3's TextKt (w50.t, Text with autoSize) and IconKt (qi_2.o, Icon with a tint) under
// their obfuscated names; the parameters and their defaults are material3 1.4.0's.
package c2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit
import e3.d0_2
import u2.a0_2

object w50 {
    /**
     * Here a null modifier becomes Modifier and a null style becomes LocalTextStyle.current, while
     * material3's Text accepts null for neither.
     */
    @Composable @JvmStatic @JvmName("t")
    fun t(
        text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, autoSize: TextAutoSize? = null,
        fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: Any? = null,
        fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null, textAlign: Any? = null, lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: Any? = LocalTextStyle.current,
    ) = Text(text, d0_2.r(modifier ?: Modifier), color, autoSize, fontSize, fontStyle, a0_2.out(fontWeight) as FontWeight?,
        fontFamily, letterSpacing, textDecoration, textAlign as TextAlign?, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, (a0_2.out(style) ?: LocalTextStyle.current) as TextStyle)
}

object qi_2 {
    /**
     * Here a null modifier becomes Modifier, while material3's Icon does not accept null for it.
     */
    @Composable @JvmStatic @JvmName("o")
    fun o(painter: Any, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(a0_2.out(painter) as Painter, contentDescription, d0_2.r(modifier ?: Modifier), tint)
}
