/*
 * Draws an animated scan over a bitmap that is scaled to fill the composable's bounds and centred.
 * Contours are computed once per image on Dispatchers.Default. One effect moves progress back and
 * forth between 0 and 1, and another resets the scan when the overlay is deactivated. The draw
 * cache builds on-screen paths from the contours, and each frame reads progress,
 * introRevealComplete and scanLeftToRight to place the mask, the outlines and the scan band. All
 * of this state is keyed on image, so a new bitmap starts fresh.
 */
package app.vision.contour

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A pulsing overlay animation that shows the image's contours, a soft mask over the rest of
 * the image, and a translucent looping scan pulse.
 */

@Composable
fun MinimalScanOverlay(
    active: Boolean,
    image: Bitmap,
    modifier: Modifier = Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateAsState()
    // Requiring at least STARTED cancels the effects keyed on visible when the screen stops, which
    // pauses the scan; progress keeps its value, so the sweep resumes where it stopped.
    val visible = active && lifecycleState.isAtLeast(Lifecycle.State.STARTED)

    // Honor the system "remove animations" / animator-duration-scale accessibility settings:
    // when animations are disabled we show a static outline instead of the pulsing scan.
    val context = LocalContext.current
    val animationsDisabled =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !ValueAnimator.areAnimatorsEnabled()
        } else {
            // When the setting is absent, the default of 1f counts as animations enabled.
            Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f,
            ) == 0f
        }

    val progress = remember(image) { Animatable(0f) }
    var introRevealComplete by remember(image) { mutableStateOf(false) }
    // Direction of the next sweep: true runs the scan towards progress 1 (downwards), false
    // back towards 0. Flipped after each completed sweep.
    var scanLeftToRight by remember(image) { mutableStateOf(true) }

    // Contours found in the image, loaded once in the background while the overlay is visible.
    var movementOutline by remember(image) { mutableStateOf<List<PixelContour>>(emptyList()) }
    var loadingComplete by remember(image) { mutableStateOf(false) }
    LaunchedEffect(image, visible) {
        // loadingComplete stops the load from repeating when visible toggles. If the effect is
        // cancelled mid-load, the flag stays false and the next visible period retries.
        if (!visible || loadingComplete) return@LaunchedEffect
        movementOutline = withContext(Dispatchers.Default) { findContours(image) }
        loadingComplete = true
    }

    // Animate the scan. Honors reduced motion (static outline) and lifecycle-aware pausing
    LaunchedEffect(image, visible, animationsDisabled) {
        if (!visible) return@LaunchedEffect
        if (animationsDisabled) {
            progress.snapTo(1f)
            introRevealComplete = true
            return@LaunchedEffect
        }
        // The duration scales with the remaining distance, so speed stays constant. For example,
        // resuming at 0.25 towards 1 gives 3600 × 0.75 = 2700 ms. coerceAtLeast(1) keeps the
        // duration positive when progress already sits at the target.
        val travelMs = 3600f
        while (true) {
            val target = if (scanLeftToRight) 1f else 0f
            val distance = abs(target - progress.value)
            progress.animateTo(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = (travelMs * distance).roundToInt().coerceAtLeast(1),
                    easing = LinearEasing,
                ),
            )
            // The reveal completes only after a downward sweep reaches 1, not after an upward one.
            if (scanLeftToRight) introRevealComplete = true
            scanLeftToRight = !scanLeftToRight
        }
    }

    // Reset the scan when the overlay is deactivated.
    LaunchedEffect(image, active) {
        // Only deactivation resets the scan; a lifecycle pause keeps progress and direction.
        if (!active) {
            progress.snapTo(0f)
            introRevealComplete = false
            scanLeftToRight = true
        }
    }

    if (!visible) return

    // Light accent used for the outlines and the scan line.
    val accent = Color(0xFFF2F2F2)
    Spacer(
        modifier = modifier.drawWithCache {
            val drawWidth = size.width
            val drawHeight = size.height
            // Taking the larger ratio crops instead of letterboxing, and the overflowing axis gets
            // a negative offset. For a 1080×1920 area and a 1000×1000 image, the scale is
            // max(1.08, 1.92) = 1.92, offsetX = (1080 − 1920) / 2 = −420, offsetY = 0, and
            // lineWidth = 1920 / 324 ≈ 5.93.
            val baseScale = max(drawWidth / image.width, drawHeight / image.height)
            val offsetX = (drawWidth - image.width * baseScale) / 2f
            val offsetY = (drawHeight - image.height * baseScale) / 2f
            val lineWidth = image.width * baseScale / 324f

            // Translate each contour into the on-screen coordinate space once, up front.
            val points = movementOutline.map { contour ->
                Path().apply {
                    // Each point's x and y are treated as fractions of the image width and height.
                    // The first point starts the subpath and close() joins the last point back to
                    // it.
                    contour.points.forEachIndexed { index, point ->
                        val screenX = point.x * image.width * baseScale + offsetX
                        val screenY = point.y * image.height * baseScale + offsetY
                        if (index == 0) moveTo(screenX, screenY) else lineTo(screenX, screenY)
                    }
                    close()
                }
            }
            // Bounds are computed once here so that the per-frame proximity and focus tests don't
            // recompute them.
            val shapeBounds = points.map(Path::getBounds)

            val outline = Stroke(width = lineWidth * 1.4f)
            val focusStroke = Stroke(width = lineWidth * 1.6f)

            // The mask is darker only when there are contours to highlight and motion is on;
            // otherwise a light 0.18 wash is used.
            val maskAlpha = if (points.isNotEmpty() && !animationsDisabled) 0.52f else 0.18f
            val maskColor = Color(0xFF171717).copy(alpha = maskAlpha)
            val guideColor = accent.copy(alpha = 0.06f)
            val focusColor = accent.copy(alpha = 0.95f)
            val scanLine = Brush.horizontalGradient(
                colors = listOf(
                    accent.copy(alpha = 0f),
                    accent.copy(alpha = 0.75f),
                    accent.copy(alpha = 0.95f),
                    accent.copy(alpha = 0.75f),
                    accent.copy(alpha = 0f),
                ),
            )

            onDrawBehind {
                // A zero-sized area has nothing to draw, and returning here also avoids dividing
                // by a zero revealBottom below.
                if (size.width <= 0f || size.height <= 0f) return@onDrawBehind

                val reducedMotion = animationsDisabled
                val fullReveal = reducedMotion || introRevealComplete
                val moveLeftToRight = scanLeftToRight
                // Cosine easing slows the line near both ends, so progress 0.25 maps to (1 −
                // 0.707) / 2 ≈ 0.146. scanY runs from 28 lineWidths above the image top to 28
                // lineWidths below its bottom, so the band enters and leaves fully outside the
                // image.
                val ease = ((1f - cos(progress.value * PI)) / 2f).toFloat()
                val band = lineWidth * 28f
                val scanY = offsetY - band + (image.height * baseScale + lineWidth * 56f) * ease
                val wash = lineWidth * 56f

                // Until the first sweep completes, the mask only covers the area the scan has
                // already passed.
                clipRect(0f, 0f, size.width, size.height) {
                    if (fullReveal) {
                        drawRect(color = maskColor)
                    } else {
                        // The mask is solid from the top down to scanY and fades to clear at scanY
                        // + band. Once scanY is past the bottom, the last stop stays opaque, so no
                        // gap remains.
                        val revealBottom = (scanY + band).coerceIn(0f, size.height)
                        if (revealBottom > 0f) {
                            drawRect(
                                brush = Brush.verticalGradient(
                                    colorStops = *arrayOf(
                                        0f to maskColor,
                                        (scanY / revealBottom).coerceIn(0f, 1f) to maskColor,
                                        1f to maskColor.copy(alpha = if (scanY >= size.height) maskAlpha else 0f),
                                    ),
                                    startY = 0f,
                                    endY = revealBottom,
                                ),
                                size = Size(size.width, revealBottom),
                            )
                        }
                    }
                }

                // Contours are only shown down to just below the scan until fully revealed.
                val outlineBottom = if (fullReveal) {
                    size.height
                } else {
                    (scanY + lineWidth * 6f).coerceIn(0f, size.height)
                }
                // Each contour first gets a faint fill, then an outline whose alpha depends on how
                // close it is to the scan line.
                clipRect(0f, 0f, size.width, outlineBottom) {
                    points.forEachIndexed { index, path ->
                        drawPath(path, guideColor)
                        val contourY = shapeBounds[index].center.y
                        val proximity = if (reducedMotion) {
                            0f
                        } else {
                            (1f - abs(scanY - contourY) / (lineWidth * 100f)).coerceIn(0f, 1f)
                        }
                        drawPath(path, accent.copy(alpha = proximity * 0.35f + 0.55f), style = outline)
                    }
                }

                if (!reducedMotion) {
                    val focusTop = (scanY - lineWidth * 10f).coerceIn(0f, size.height)
                    val focusBottom = (scanY + lineWidth * 10f).coerceIn(0f, size.height)
                    if (focusBottom > focusTop) {
                        clipRect(0f, focusTop, size.width, focusBottom) {
                            points.forEachIndexed { index, path ->
                                val bounds = shapeBounds[index]
                                // Only contours that lie wholly inside the 20-lineWidth band
                                // around the scan line get the bright stroke, so a contour taller
                                // than the band is never highlighted.
                                if (bounds.top >= focusTop && bounds.bottom <= focusBottom) {
                                    drawPath(path, color = focusColor, style = focusStroke)
                                }
                            }
                        }
                    }

                    // The trail sits behind the direction of travel: above the line and
                    // brightening towards it when moving down, and below it, fading away, when
                    // moving up.
                    val trailTop = if (moveLeftToRight) scanY - wash else scanY
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = if (moveLeftToRight) {
                                listOf(accent.copy(alpha = 0f), accent.copy(alpha = 0.14f))
                            } else {
                                listOf(accent.copy(alpha = 0.14f), accent.copy(alpha = 0f))
                            },
                            startY = trailTop,
                            endY = trailTop + wash,
                        ),
                        topLeft = Offset(0f, trailTop),
                        size = Size(size.width, wash),
                    )

                    // A soft glow 36 lineWidths tall, centred on scanY and peaking at 0.22 alpha,
                    // surrounds the line.
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                accent.copy(alpha = 0f),
                                accent.copy(alpha = 0.22f),
                                accent.copy(alpha = 0f),
                            ),
                            startY = scanY - lineWidth * 18f,
                            endY = scanY + lineWidth * 18f,
                        ),
                        topLeft = Offset(0f, scanY - lineWidth * 18f),
                        size = Size(size.width, lineWidth * 36f),
                    )
                    // The core line is 2 lineWidths tall and uses the horizontal gradient, which
                    // fades to clear at both side edges.
                    drawRect(
                        brush = scanLine,
                        topLeft = Offset(0f, scanY - lineWidth),
                        size = Size(size.width, lineWidth * 2f),
                    )
                }
            }
        },
    )
}
