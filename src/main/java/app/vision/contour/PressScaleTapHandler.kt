/*
 * Runs press feedback for PressScaleKt's box through Compose tap detection. When a press starts it
 * animates scale down and alpha. After release or cancellation it waits until at least `duration`
 * ms have passed since the press began, then animates both back to 1. A shared flag tells onPress
 * whether onLongPress fired during the same gesture.
 */
package app.vision.contour

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.delay

// Animates into the pressed state on press and back on release; the press stays visible
// for at least `duration` ms. A release after a long press does not count as a click.
internal class PressScaleTapHandler(
    private val onLongClick: (() -> Unit)?,
    private val scaleAnim: Animatable<Float, *>,
    private val scaleDown: Float,
    private val alphaAnim: Animatable<Float, *>,
    private val scaleUp: Float,
    private val duration: Long,
    private val onClick: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var isLongPress = false
        // onTap is null, so clicks are reported from onPress after release and not by the
        // detector.
        detectTapGestures(
            onTap = null,
            onLongPress = {
                isLongPress = true
                onLongClick?.invoke()
            },
            onPress = {
                isLongPress = false
                val easing = CubicBezierEasing(0.215f, 0.61f, 0.355f, 1f)
                val pressStartTime = System.currentTimeMillis()
                scaleAnim.animateTo(scaleDown, tween(90, easing = easing))
                alphaAnim.animateTo(scaleUp, tween(90, easing = easing))
                val pressed = tryAwaitRelease()
                val elapsed = System.currentTimeMillis() - pressStartTime
                val remaining = duration - elapsed
                if (remaining > 0) delay(remaining)
                scaleAnim.animateTo(1f, tween(90, easing = easing))
                alphaAnim.animateTo(1f, tween(90, easing = easing))
                if (pressed && !isLongPress) {
                    onClick()
                }
            },
        )
    }
}
