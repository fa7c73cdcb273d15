// Compose ui-text's FontWeight under its renamed package; the Companion's weights by their decompiled names.
package v4

import androidx.compose.ui.text.font.FontWeight as Real

class FontWeight(val weight: Real) {
    companion object {
        fun c() = FontWeight(Real.Bold)
        fun k() = FontWeight(Real.Medium)
        fun m() = FontWeight(Real.Normal)
        fun o() = FontWeight(Real.SemiBold)
    }
}
