/*
 * Draws a box whose content shrinks and fades while pressed and reports clicks and long presses to
 * callbacks. Two animatables held across recompositions carry scale and alpha. When enabled, a
 * pointer-input modifier built by pressScaleClickable drives them through a PressScaleTapHandler.
 * The graphics layer reads their current values on every composition. When disabled, no gesture
 * modifier is attached and the values animate back to 1.
 */
@file:JvmName("PressScaleKt")

package app.vision.contour

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Applies a "press depression" visual (scale + alpha) and forwards click + long-click to
 * callbacks. Does NOT trigger ripple — the visual is the entire feedback.
 */
@Composable
fun PressScale(
    enabled: Boolean = true,
    scaleDown: Float = 0.9f,
    scaleUp: Float = 1.0f,
    duration: Long = 90,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val scaleAnim = remember { Animatable(1.0f) }
    val alphaAnim = remember { Animatable(1.0f) }

    // Once disabled, the visual is reset to its resting state.
    LaunchedEffect(enabled) {
        // Re-enabling does nothing here because the tap handler restores both values itself after
        // each press.
        if (enabled) return@LaunchedEffect
        scaleAnim.animateTo(1.0f)
        alphaAnim.animateTo(1.0f)
    }

    // Gesture handling is applied before the graphics layer.
    val gestureModifier = if (enabled) {
        // composed gives the modifier its own composition scope, so the remember inside
        // pressScaleClickable is allowed.
        val clickMod = Modifier.composed {
            pressScaleClickable(
                onLongClick = onLongClick,
                scaleAnim = scaleAnim, scaleDown = scaleDown,
                alphaAnim = alphaAnim, scaleUp = scaleUp,
                duration = duration, onClick = onClick,
            )
        }
        clickMod
    } else {
        Modifier
    }

    // Reading .value here re-runs this function on each animation frame, which keeps the layer in
    // step with the animation.
    val visualModifier = gestureModifier.graphicsLayer(
        scaleX = scaleAnim.value,
        scaleY = scaleAnim.value,
        alpha = alphaAnim.value,
    )

    Box(modifier = visualModifier, contentAlignment = Alignment.Center) { content() }
}

/**
 * Keying remember on every argument builds a new handler whenever any callback or animation
 * setting changes.
 */
@Composable
private fun Modifier.pressScaleClickable(
    onLongClick: (() -> Unit)?,
    scaleAnim: Animatable<Float, *>,
    scaleDown: Float,
    alphaAnim: Animatable<Float, *>,
    scaleUp: Float,
    duration: Long,
    onClick: () -> Unit,
): Modifier {
    val handler = remember(onLongClick, scaleAnim, scaleDown, alphaAnim, scaleUp, duration, onClick) {
        PressScaleTapHandler(onLongClick, scaleAnim, scaleDown, alphaAnim, scaleUp, duration, onClick)
    }
    return pointerInput(Unit, handler)
}
