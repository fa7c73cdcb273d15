// Shims: Compose ui-text's TextStyle (u4_2), AnnotatedString (f_2) and TextMeasurer (n4_2) under
// their obfuscated names; TextUnits come as packed longs.
package r4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import u2.a0_2

/** A TextUnit from its packed long (unit type in bits 32..39, value in the low 32 bits). */
fun tu(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** TextStyle, built from the colour or brush, font size, weight and line height that the overlay sets. */
class u4_2 private constructor(private val d: TextStyle) : a0_2.R {
    override fun real(): Any = d

    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int,
        textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?,
        lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?,
    ) : this(TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else tu(fontSize),
        fontWeight = a0_2.out(fontWeight) as FontWeight?,
        lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else tu(lineHeight),
    ))

    constructor(
        brush: Any?, alpha: Float, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
        drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?,
        lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?,
    ) : this(TextStyle(
        brush = a0_2.out(brush) as Brush?,
        alpha = if (mask and 2 != 0) Float.NaN else alpha,
        fontSize = if (mask and 4 != 0) TextUnit.Unspecified else tu(fontSize),
        fontWeight = a0_2.out(fontWeight) as FontWeight?,
        lineHeight = if (mask and (1 shl 18) != 0) TextUnit.Unspecified else tu(lineHeight),
    ))
}

class f_2(text: String, spanStyles: List<*>?, mask: Int, marker: Any?) : a0_2.R {
    private val d = AnnotatedString(text)
    override fun real(): Any = d
}

class n4_2(private val d: TextMeasurer) : a0_2.R {
    override fun real(): Any = d

    /** A measured TextLayoutResult; {@code C} is its packed size. */
    class Result(private val d: TextLayoutResult) : a0_2.R {
        override fun real(): Any = d
        fun C(): Long = (d.size.width.toLong() shl 32) or (d.size.height.toLong() and 0xFFFFFFFFL)
    }

    companion object {
        /** measure$default: the overlay passes the text and style and keeps every other default. */
        @JvmStatic fun d(
            measurer: n4_2, text: f_2, style: u4_2?, overflow: Int, softWrap: Boolean, maxLines: Int, placeholders: List<*>?,
            constraints: Long, layoutDirection: Any?, density: Any?, fontFamilyResolver: Any?, skipCache: Boolean,
            mask: Int, marker: Any?,
        ) = Result(measurer.d.measure(text.real() as AnnotatedString,
            if (mask and 2 != 0) TextStyle.Default else style!!.real() as TextStyle))
    }
}
