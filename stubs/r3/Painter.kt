// Compose ui-graphics' Painter under its renamed package: a Painter that draws the real one (the
// Compose compiler gives it the `$stable` flag that the decompiled calls read).
package r3

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter as Real

open class Painter(private val painter: Real) : Real() {
    override val intrinsicSize get() = painter.intrinsicSize

    override fun DrawScope.onDraw() = with(painter) { draw(size) }
}
