// Shims: Compose ui's ClipKt (l_2) and ShadowKt (f0_2) under their obfuscated names.
package i3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import e3.d0_2
import u2.a0_2

object l_2 {
    /**
     * Here null means the empty Modifier; Compose's clip needs a non-null receiver.
     */
    @JvmStatic fun a(modifier: Modifier?, shape: Any): d0_2 = d0_2.w(d0_2.r(modifier ?: Modifier).clip(a0_2.out(shape) as Shape))
}

object f0_2 {
    @JvmStatic fun g(modifier: Modifier?, elevation: Float, shape: Any, clip: Boolean, ambient: Long, spot: Long): d0_2 =
        d0_2.w(d0_2.r(modifier ?: Modifier).shadow(Dp(elevation), a0_2.out(shape) as Shape, clip,
            Color(ambient.toULong()), Color(spot.toULong())))
}
