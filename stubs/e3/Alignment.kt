// Compose ui's Alignment and ComposedModifierKt under their renamed package, with the decompiled member names.
package e3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment as A

class Alignment private constructor() {
    /** Alignment.Vertical under the decompiled type name. */
    interface Vertical : A.Vertical
    /** Alignment.Horizontal under the decompiled type name. */
    interface Horizontal : A.Horizontal

    private class V(d: A.Vertical) : Vertical, A.Vertical by d
    private class H(d: A.Horizontal) : Horizontal, A.Horizontal by d

    companion object {
        fun i(): A = A.Center
        fun C(): A = A.TopStart
        fun q(): Vertical = V(A.CenterVertically)
        fun u(): Horizontal = H(A.Start)
        fun m(): Horizontal = H(A.CenterHorizontally)
    }
}

object ComposedModifierKt {
    @JvmStatic fun n(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
