// Compose ui's painterResource under its renamed package, returning the renamed Painter type.
package m4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.res.painterResource as realPainterResource

object PainterResources_androidKt {
    @JvmStatic @Composable @NonRestartableComposable
    fun painterResource(id: Int): r3.Painter = r3.Painter(realPainterResource(id))
}
