/*
 * Renders a vertical list of reply cards for an overlay, where tapping a card copies its text and
 * long-pressing it opens a like, dislike, copy and report popup. RestrictedReplyContainer wraps
 * ReplyList and, when login is required, draws a login prompt over it. ReplyList keys each
 * OverlayReply by id, can fade and slide it in, and passes it to ReplyCard. ReplyCard keeps
 * per-reply state (bounce done, haptic played, menu open, copy count) saved under the reply id,
 * and drives CopyActionIcon through copyCount. Copies and menu actions are reported on the IO
 * dispatcher by the track functions, which read the stored overlay snapshot and stop early when it
 * is missing or its tosRegion is blank.
 */
package app.vision.contour

import app.chat.ClickEventReporter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import vibration.VibrationType
import overlay.OverlayReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.overlay.OverlaySnapshotKt.parseOverlaySnapshot
import snapshot.OverlaySnapshotStore
import stats.ReplyCopyRegistry
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Puts the list and, when requiresLogin is true, a centered LoginPrompt in one Box, so the prompt
 * draws on top of the cards. ReplyList also treats every card as locked in that case. onLoginClick
 * may be null and is passed to LoginPrompt unchanged.
 */
@Composable
fun RestrictedReplyContainer(
    requiresLogin: Boolean,
    loginPrompt: String?,
    chatId: Long?,
    replies: List<OverlayReply>,
    copyTextOverride: String?,
    onLoginClick: (() -> Unit)?,
    onReplyAppear: (Int) -> Unit,
    onToast: (String) -> Unit,
    onReplyCopied: () -> Unit,
    colors: ReplyColors = ReplyColors(),
    animateIn: Boolean = true,
    isLocked: Boolean = false
) {
    // The fixed 160dp height applies only when login is required and there are no replies, so the
    // overlaid prompt has an area to center in. With any replies, the list sizes to its content.
    val showPlaceholder = requiresLogin && replies.isEmpty()
    Box {
        val listModifier = Modifier.fillMaxWidth()
        ReplyList(
            requiresLogin = requiresLogin,
            isLocked = isLocked,
            replies = replies,
            chatId = chatId,
            copyTextOverride = copyTextOverride,
            onReplyAppear = onReplyAppear,
            onToast = onToast,
            onReplyCopied = onReplyCopied,
            colors = colors,
            animateIn = animateIn,
            modifier = if (showPlaceholder) listModifier.then(Modifier.height(160.dp)) else listModifier
        )
        if (requiresLogin) {
            // A null loginPrompt falls back to a fixed built-in text.
            LoginPrompt(loginPrompt ?: "请先登录再使用哦", onLoginClick, Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Lays out the replies in a column with 12dp gaps, each centered and capped at maxCardWidth. A
 * card is locked when either requiresLogin or isLocked is true. onReplyAppear receives the reply's
 * list index from an effect keyed on the reply id.
 */
@Composable
fun ReplyList(
    requiresLogin: Boolean,
    isLocked: Boolean,
    replies: List<OverlayReply>,
    chatId: Long?,
    copyTextOverride: String?,
    onReplyAppear: (Int) -> Unit,
    onToast: (String) -> Unit,
    onReplyCopied: () -> Unit,
    colors: ReplyColors = ReplyColors(),
    animateIn: Boolean = true,
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    // Card width scales with the screen (337dp on a 375dp-wide screen) but never exceeds the screen.
    val maxCardWidth = remember(configuration.screenWidthDp) {
        val screenWidth = configuration.screenWidthDp.dp
        // Another worked case: a 412dp screen gives a scale of about 1.099 and a cap of about
        // 370dp, which stays under 412dp.
        val scale = (configuration.screenWidthDp / 375f).coerceAtLeast(0.01f)
        (337.dp * scale).coerceAtMost(screenWidth.coerceAtLeast(0.dp))
    }
    Box(modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            replies.forEachIndexed { index, reply ->
                key(reply.id) {
                    if (animateIn) {
                        // visible starts false and is set true in the effect, so
                        // AnimatedVisibility sees a false-to-true change and runs the enter
                        // transition. Because it is saveable, a restored card comes back already
                        // visible and does not animate again.
                        var visible by rememberSaveable(reply.id) { mutableStateOf(false) }
                        LaunchedEffect(reply.id) {
                            visible = true
                        }
                        // The slide starts a quarter of the card's own height below its place, for
                        // example 40px for a 160px card, while the fade runs over 180ms.
                        AnimatedVisibility(
                            visible = visible,
                            enter = fadeIn(animationSpec = tween(180)) +
                                slideInVertically(
                                    animationSpec = spring(dampingRatio = 0.85f, stiffness = 400f)
                                ) { it / 4 }
                        ) {
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                // animateIn = true also turns on the horizontal bounce inside
                                // ReplyCard, so an animated card both rises into place and bounces
                                // sideways.
                                ReplyCard(
                                    requiresLogin = requiresLogin,
                                    isLocked = requiresLogin || isLocked,
                                    text = reply.text,
                                    replyId = reply.id,
                                    chatId = chatId,
                                    copyTextOverride = copyTextOverride,
                                    colors = colors,
                                    modifier = Modifier.widthIn(max = maxCardWidth).fillMaxWidth(),
                                    onToast = onToast,
                                    onCopied = onReplyCopied,
                                    animateIn = true
                                )
                            }
                        }
                    } else {
                        // Without animation the card is placed directly, and ReplyCard is told to
                        // skip its bounce.
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            ReplyCard(
                                requiresLogin = requiresLogin,
                                isLocked = requiresLogin || isLocked,
                                text = reply.text,
                                replyId = reply.id,
                                chatId = chatId,
                                copyTextOverride = copyTextOverride,
                                colors = colors,
                                modifier = Modifier.widthIn(max = maxCardWidth).fillMaxWidth(),
                                onToast = onToast,
                                onCopied = onReplyCopied,
                                animateIn = false
                            )
                        }
                    }
                }
                // Keyed on the reply id, so it runs when that id is composed here; the index
                // passed is the reply's position at that time.
                LaunchedEffect(reply.id) {
                    onReplyAppear(index)
                }
            }
        }
    }
}

/**
 * One reply bubble: a tap copies the text and a long press opens the action menu. Locked cards
 * ignore both gestures, pass enabled = false to PressScale, and draw their content blurred. State
 * saved under replyId survives recreation. measuredWidth and anchorBounds use plain remember
 * because layout supplies them again on every pass.
 */
@Composable
fun ReplyCard(
    requiresLogin: Boolean,
    isLocked: Boolean,
    text: String,
    replyId: Long,
    chatId: Long?,
    copyTextOverride: String?,
    colors: ReplyColors = ReplyColors(),
    modifier: Modifier = Modifier,
    onToast: (String) -> Unit,
    onCopied: () -> Unit,
    animateIn: Boolean = true
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // All corners are 24dp except a nearly square 2dp bottom-end corner.
    val bubbleShape = rememberReplyBubbleShape(
        topStart = 24.dp,
        topEnd = 24.dp,
        bottomStart = 24.dp,
        bottomEnd = 2.dp
    )
    // Width in pixels from onSizeChanged. It stays 0 until the first measure; the bounce effect
    // waits for a positive value, and graphicsLayer uses the screen width until then.
    var measuredWidth by remember { mutableStateOf(0f) }
    // Set when the bounce finishes, or at once when animateIn is false, so the effect does not
    // replay it.
    var hasAnimated by rememberSaveable(replyId) { mutableStateOf(false) }
    // Makes the medium vibration fire at most once per reply, even if the bounce is cancelled and
    // started again before hasAnimated is set.
    var hapticPlayed by rememberSaveable(replyId) { mutableStateOf(false) }
    var menuVisible by rememberSaveable(replyId) { mutableStateOf(false) }
    // Goes up on every copy. CopyActionIcon keys its play state on this value, so each increase
    // starts the check animation again.
    var copyCount by rememberSaveable(replyId) { mutableStateOf(0) }
    // Window bounds from the last global positioning, used to place the menu popup; the menu is
    // shown only once this is non-null.
    var anchorBounds by remember { mutableStateOf<IntRect?>(null) }
    val scope = rememberCoroutineScope()
    // Horizontal offset as a fraction of the card width.
    val slideOffset = remember(replyId) { Animatable(0f) }

    // Runs once per reply id. It returns early when animation is off or has already run, so a
    // recomposed or restored card stays at rest.
    LaunchedEffect(replyId) {
        if (!animateIn) {
            hasAnimated = true
            slideOffset.snapTo(0f)
            return@LaunchedEffect
        }
        if (hasAnimated) return@LaunchedEffect
        // Suspends until onSizeChanged reports a positive width, so the bounce is scaled to the
        // real card.
        val measuredWidthPx = snapshotFlow { measuredWidth }.filter { it > 0f }.first()
        val fallbackWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }.coerceAtLeast(1f)
        val bounceWidthPx = if (measuredWidthPx > 0f) measuredWidthPx else fallbackWidthPx
        val totalDurationMs = 380
        // Splits 380ms as 60/25/15: firstMs = 228, secondMs = 95 and thirdMs = 380 - 228 - 95 =
        // 57. Any rounding remainder goes to the last phase, so the total is always 380.
        val firstMs = (totalDurationMs * 0.6f).roundToInt()
        val secondMs = (totalDurationMs * 0.25f).roundToInt()
        val thirdMs = totalDurationMs - firstMs - secondMs
        val easeOutCubic = CubicBezierEasing(0.215f, 0.61f, 0.355f, 1f)
        val easeOutQuad = CubicBezierEasing(0.25f, 0.46f, 0.45f, 0.94f)
        try {
            // Slide in from the right, overshoot past the rest position, then settle.
            slideOffset.snapTo(1.16f)
            // Offsets are fractions of the width. For a 300px card, 1.16 starts it 348px to the
            // right and -0.12 overshoots 36px to the left, subject to the leftward clamp in
            // graphicsLayer.
            slideOffset.animateTo(-0.12f, tween(firstMs, easing = easeOutCubic))
            // The haptic fires at the end of the first and largest move, at the overshoot.
            if (!hapticPlayed) {
                hapticPlayed = true
                VibratorUtilsKt.vibrate(context, VibrationType.Medium)
            }
            slideOffset.animateTo(-0.02f, tween(secondMs, easing = easeOutQuad))
            slideOffset.animateTo(0f, tween(thirdMs, easing = easeOutCubic))
            hasAnimated = true
        } finally {
            // Whether the bounce finishes or the effect is cancelled, the offset returns to rest.
            // NonCancellable lets the suspending snapTo run inside a coroutine that is already
            // cancelled.
            withContext(NonCancellable) {
                slideOffset.snapTo(0f)
            }
        }
    }

    // Gives a light vibration, copies the text, records and reports the copy, bumps copyCount,
    // shows a toast and notifies onCopied.
    val onTap: () -> Unit = tap@{
        if (isLocked) return@tap
        VibratorUtilsKt.vibrate(context, VibrationType.Light)
        // A non-blank override wins over the card text. An override of "  " falls back to
        // text.trim(). If both are blank, the handler returns without a toast or a copy count.
        val overrideText = copyTextOverride?.trim() ?: ""
        val copyText = if (overrideText.isBlank()) text.trim() else overrideText
        if (copyText.isBlank()) return@tap
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("reply", copyText))
        if (chatId != null) {
            // The registry is only updated when a chat id is known.
            ReplyCopyRegistry.record(context.applicationContext, chatId)
        }
        // Reporting is launched on IO so that reading the snapshot store does not run inside the
        // tap handler.
        scope.launch(Dispatchers.IO) { trackCopyEvent(context, chatId, copyText) }
        // Bumping copyCount replays the check animation in CopyActionIcon.
        copyCount++
        onToast("已复制")
        // onCopied is dispatched in the composition scope instead of being called inline, so it
        // runs after this handler returns.
        scope.launch { onCopied() }
    }

    // Ignored when the card is locked or the menu is already open. Otherwise it opens the menu and
    // reports the long press on IO.
    val onLongPress: () -> Unit = longPress@{
        if (isLocked) return@longPress
        if (menuVisible) return@longPress
        scope.launch {
            menuVisible = true
            scope.launch(Dispatchers.IO) { trackLongPress(context, chatId, replyId, text) }
        }
    }

    // PressScale receives both gestures and is disabled while the card is locked.
    PressScale(
        enabled = !isLocked,
        scaleDown = 0.9f,
        duration = 90L,
        onClick = onTap,
        onLongClick = onLongPress
    ) {
        Box(
            modifier = modifier
                .onSizeChanged { measuredWidth = it.width.toFloat() }
                .onGloballyPositioned { coords ->
                    val bounds = coords.boundsInWindow()
                    anchorBounds = IntRect(
                        bounds.left.roundToInt(),
                        bounds.top.roundToInt(),
                        bounds.right.roundToInt(),
                        bounds.bottom.roundToInt()
                    )
                }
                .graphicsLayer {
                    // Before the first measure, this falls back to the screen width. That makes
                    // maxShiftPx zero, so no leftward shift is allowed yet.
                    val widthPx = measuredWidth.takeIf { it > 0f }
                        ?: with(density) { configuration.screenWidthDp.dp.toPx() }.coerceAtLeast(1f)
                    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }.coerceAtLeast(1f)
                    // Never shift the card further left than the space beside it.
                    val maxShiftPx = ((screenWidthPx - widthPx) / 2f).coerceAtLeast(0f)
                    // Example: a 750px screen and a 674px card give a maxShiftPx of 38px. An
                    // overshoot of -0.12 × 674 ≈ -81px is clamped to -38px, while rightward
                    // offsets are not clamped.
                    translationX = (slideOffset.value * widthPx).coerceAtLeast(-maxShiftPx)
                }
                .shadow(
                    elevation = 10.dp,
                    shape = bubbleShape,
                    clip = false,
                    ambientColor = colors.shadowColor,
                    spotColor = colors.shadowColor
                )
        ) {
            // The background is drawn before any blur in this chain, so on a locked card the
            // bubble fill stays sharp and only the padded text and icon are blurred.
            var contentModifier = Modifier
                .clip(bubbleShape)
                .background(colors.backgroundColor)
                .padding(horizontal = 16.dp, vertical = 12.dp)
            if (isLocked) {
                contentModifier = contentModifier
                    .blur(7.5.dp, BlurredEdgeTreatment.Unbounded)
                    .clip(bubbleShape)
            }
            Box(contentModifier) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all the width left after the 6dp spacer and the
                    // 16dp icon, so long replies wrap instead of pushing the icon out.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = colors.textColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.75.sp,
                        lineHeight = 19.sp
                    )
                    Spacer(Modifier.width(6.dp))
                    CopyActionIcon(
                        copyCount = copyCount,
                        size = 16.dp
                    )
                }
            }
            // The border is drawn as a sibling over the whole card, outside the blurred content
            // box, so it stays sharp on locked cards.
            Box(
                Modifier
                    .matchParentSize()
                    .border(0.5.dp, colors.borderColor, bubbleShape)
            )
        }
        // Shown only while the flag is set, the bounds are known and the card is unlocked. The
        // popup closes the menu before it calls any of these actions.
        if (menuVisible && anchorBounds != null && !isLocked) {
            // Each action shows a toast and reports on IO. The copy action repeats onTap's
            // override and trim rules without the vibration, and it reports through
            // trackMenuAction with action "copy" instead of trackCopyEvent.
            ReplyActionMenuPopup(
                anchor = anchorBounds!!,
                onDismiss = { menuVisible = false },
                onLike = {
                    onToast("已点赞")
                    scope.launch(Dispatchers.IO) { trackMenuAction(context, chatId, replyId, "like", text) }
                },
                onDislike = {
                    onToast("已点踩")
                    scope.launch(Dispatchers.IO) { trackMenuAction(context, chatId, replyId, "dislike", text) }
                },
                onCopy = {
                    val overrideText = copyTextOverride?.trim() ?: ""
                    val copyText = if (overrideText.isBlank()) text.trim() else overrideText
                    if (copyText.isNotBlank()) {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        clipboard?.setPrimaryClip(ClipData.newPlainText("reply", copyText))
                        if (chatId != null) {
                            ReplyCopyRegistry.record(context.applicationContext, chatId)
                        }
                        copyCount++
                        onToast("已复制")
                        scope.launch { onCopied() }
                        scope.launch(Dispatchers.IO) { trackMenuAction(context, chatId, replyId, "copy", copyText) }
                    }
                },
                onReport = {
                    onToast("已提交举报")
                    scope.launch(Dispatchers.IO) { trackMenuAction(context, chatId, replyId, "report", text) }
                }
            )
        }
    }
}

/**
 * Builds a rounded rectangle with its own radius for each corner, using quadratic curves whose
 * control point is the corner itself. Each radius is clamped to half the smaller side: on a
 * 40px-tall card, a 24dp corner (48px at density 2) becomes 20px.
 */
@Composable
private fun rememberReplyBubbleShape(
    topStart: Dp,
    topEnd: Dp,
    bottomStart: Dp,
    bottomEnd: Dp
): Shape {
    val density = LocalDensity.current
    val topStartPx = with(density) { topStart.toPx() }
    val topEndPx = with(density) { topEnd.toPx() }
    val bottomStartPx = with(density) { bottomStart.toPx() }
    val bottomEndPx = with(density) { bottomEnd.toPx() }
    // The pixel radii are captured in the remembered path. The keys include the dp inputs and the
    // density, so a change to any of them rebuilds the shape.
    return remember(topStart, topEnd, bottomStart, bottomEnd, density.density) {
        GenericShape { size: Size, _: LayoutDirection ->
            val w = size.width
            val h = size.height
            val tl = min(topStartPx, min(w / 2f, h / 2f))
            val tr = min(topEndPx, min(w / 2f, h / 2f))
            val br = min(bottomEndPx, min(w / 2f, h / 2f))
            val bl = min(bottomStartPx, min(w / 2f, h / 2f))

            // The path is traced clockwise, starting where the top-left curve ends.
            moveTo(tl, 0f)
            lineTo(w - tr, 0f)
            quadraticBezierTo(w, 0f, w, tr)
            lineTo(w, h - br)
            quadraticBezierTo(w, h, w - br, h)
            lineTo(bl, h)
            quadraticBezierTo(0f, h, 0f, h - bl)
            lineTo(0f, tl)
            quadraticBezierTo(0f, 0f, tl, 0f)
            close()
        }
    }
}

/**
 * Until the Lottie asset loads, it draws StaticCopyIcon. Once loaded and idle, it shows frame 0.
 * When copyCount changes to a value above 0, the remembered flag is created again as true and the
 * animation plays once, then it returns to the still frame.
 */
@Composable
private fun CopyActionIcon(
    copyCount: Int,
    size: Dp,
    modifier: Modifier = Modifier
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/checkcopy.json"))
    // Plays the check animation once after each copy.
    var playing by remember(copyCount) { mutableStateOf(copyCount > 0) }
    if (composition == null) {
        StaticCopyIcon(modifier = modifier.size(size))
        return
    }
    if (!playing) {
        LottieAnimation(
            composition = composition,
            progress = { 0f },
            modifier = modifier.size(size)
        )
        return
    }
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = 1
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(size)
    )
    // Checks every change in progress and treats 0.999 or more as finished. After that, the next
    // composition takes the still branch, so the next copy starts from 0.
    LaunchedEffect(progress) {
        if (progress >= 0.999f) {
            playing = false
        }
    }
}

@Composable
private fun StaticCopyIcon(
    modifier: Modifier = Modifier
) {
    // Draws a check mark from two round-capped lines inside a faint circle. On a 32px box the
    // points are (6.4, 17.6), (14.4, 24.96) and (26.24, 8.96), and the circle radius is 15.36px.
    Canvas(modifier = modifier) {
        val strokeWidth = 1.5.dp.toPx()
        val color = Color.White.copy(alpha = 0.9f)
        val start = Offset(size.width * 0.2f, size.height * 0.55f)
        val middle = Offset(size.width * 0.45f, size.height * 0.78f)
        val end = Offset(size.width * 0.82f, size.height * 0.28f)
        drawLine(
            color = color,
            start = start,
            end = middle,
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        drawLine(
            color = color,
            start = middle,
            end = end,
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        drawCircle(
            color = Color.White.copy(alpha = 0.18f),
            radius = size.minDimension * 0.48f,
            style = Stroke(width = 1.dp.toPx())
        )
    }
}

/**
 * Uses a custom position provider that ignores the anchor bounds Compose passes in and uses the
 * card's window bounds from ReplyCard instead. The popup is focusable, and back presses and
 * outside taps close it through onDismiss.
 */
@Composable
private fun ReplyActionMenuPopup(
    anchor: IntRect,
    onDismiss: () -> Unit,
    onLike: () -> Unit,
    onDislike: () -> Unit,
    onCopy: () -> Unit,
    onReport: () -> Unit
) {
    val density = LocalDensity.current
    val marginPx = with(density) { 10.dp.toPx() }.roundToInt()
    val edgePx = with(density) { 6.dp.toPx() }.roundToInt()
    val positionProvider = remember(anchor, marginPx, edgePx) {
        object : PopupPositionProvider {
            /**
             * Horizontal example: anchor left 40, anchor width 600, popup width 240, window width
             * 720, edge 12 gives x = 40 + 180 = 220, which is inside 12..468. The upper bound is
             * raised to at least edgePx so that coerceIn never gets a range whose maximum is below
             * its minimum, which it would reject.
             */
            override fun calculatePosition(
                anchorBoundsIgnored: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Centered above the card, kept inside the window edges.
                val x = (anchor.left + (anchor.width - popupContentSize.width) / 2)
                    .coerceIn(edgePx, (windowSize.width - popupContentSize.width - edgePx).coerceAtLeast(edgePx))
                // Placed a 10dp gap above the card. Near the top of the window it is clamped, for
                // example top 50, height 88 and margin 20 give -58, clamped to 20, and the menu
                // then covers the card.
                val y = (anchor.top - popupContentSize.height - marginPx).coerceAtLeast(marginPx)
                return IntOffset(x, y)
            }
        }
    }
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // Each item closes the menu first and then runs its action.
        ReplyActionMenu(
            onLike = {
                onDismiss()
                onLike()
            },
            onDislike = {
                onDismiss()
                onDislike()
            },
            onCopy = {
                onDismiss()
                onCopy()
            },
            onReport = {
                onDismiss()
                onReport()
            }
        )
    }
}

/**
 * Four fixed text labels, in the order like, dislike, copy and report, with thin dividers between
 * them on a translucent rounded surface. item and divider return composable lambdas, which the
 * trailing () calls at once.
 */
@Composable
private fun ReplyActionMenu(
    onLike: () -> Unit,
    onDislike: () -> Unit,
    onCopy: () -> Unit,
    onReport: () -> Unit
) {
    fun item(label: String, onClick: () -> Unit): @Composable () -> Unit = {
        PressScale(
            enabled = true,
            scaleDown = 0.96f,
            duration = 40L,
            onClick = onClick
        ) {
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                color = Color.Black.copy(alpha = 0.78f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    fun divider(): @Composable () -> Unit = {
        Box(
            Modifier
                .width(0.5.dp)
                .height(14.dp)
                .background(Color.Black.copy(alpha = 0.12f))
        )
    }

    Surface(
        shape = RoundedCornerShape(16.dp),
        color = Color.White.copy(alpha = 0.92f),
        shadowElevation = 10.dp,
        border = BorderStroke(0.5.dp, Color.White.copy(alpha = 0.35f))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            item("点赞", onLike)()
            divider()()
            item("点踩", onDislike)()
            divider()()
            item("复制", onCopy)()
            divider()()
            item("举报", onReport)()
        }
    }
}

/**
 * Stops without reporting if the text is blank, no snapshot is stored, the snapshot fails to
 * parse, or tosRegion is blank. Text longer than 200 characters is cut to its first 200 plus
 * "...", so it is 203 long. style_id is -1 when chatStyleId is not positive, and chat_id is added
 * only when present.
 */
private fun trackCopyEvent(context: Context, chatId: Long?, text: String) {
    val trimmed = text.trim()
    if (trimmed.isBlank()) return
    val params = OverlaySnapshotStore.getSnapshotMap(context) ?: return
    val attrs = parseOverlaySnapshot(params) ?: return
    if (attrs.tosRegion.isBlank()) return
    val safeText = if (trimmed.length > 200) trimmed.take(200) + "..." else trimmed
    val extra = LinkedHashMap<String, Any>(4)
    extra["text"] = safeText
    extra["source"] = "android.overlay.tap"
    chatId?.let { extra["chat_id"] = it }
    extra["style_id"] = if (attrs.chatStyleId > 0L) attrs.chatStyleId else -1L
    ClickEventReporter.INSTANCE.reportClick(attrs, "create", "/create", "create.reply.copy", "Copy reply", extra)
}

/**
 * Uses the same snapshot checks as trackCopyEvent but does not check for blank text. The event
 * name is built from action, so "like" becomes create.reply.like with the title "Like reply". An
 * unknown action is still sent, with a generic title. style_id is added only for "copy".
 */
private fun trackMenuAction(context: Context, chatId: Long?, replyId: Long, action: String, text: String) {
    val params = OverlaySnapshotStore.getSnapshotMap(context) ?: return
    val attrs = parseOverlaySnapshot(params) ?: return
    if (attrs.tosRegion.isBlank()) return
    val safeText = text.trim().let { if (it.length > 200) it.take(200) + "..." else it }
    val extra = LinkedHashMap<String, Any>(3)
    extra["source"] = "android.overlay.menu"
    extra["text"] = safeText
    chatId?.let { extra["chat_id"] = it }
    if (action == "copy") {
        extra["style_id"] = if (attrs.chatStyleId > 0L) attrs.chatStyleId else -1L
    }
    val title = when (action) {
        "report" -> "Report reply"
        "copy" -> "Copy reply"
        "like" -> "Like reply"
        "dislike" -> "Dislike reply"
        else -> "Reply menu action"
    }
    ClickEventReporter.INSTANCE.reportClick(attrs, "create", "/create", "create.reply.$action", title, extra)
}

/**
 * Uses the same snapshot checks and 200-character cut, and sends a fixed menu-open event tagged
 * with the long-press source.
 */
private fun trackLongPress(context: Context, chatId: Long?, replyId: Long, text: String) {
    val params = OverlaySnapshotStore.getSnapshotMap(context) ?: return
    val attrs = parseOverlaySnapshot(params) ?: return
    if (attrs.tosRegion.isBlank()) return
    val safeText = text.trim().let { if (it.length > 200) it.take(200) + "..." else it }
    val extra = LinkedHashMap<String, Any>(3)
    extra["source"] = "android.overlay.long_press"
    extra["text"] = safeText
    chatId?.let { extra["chat_id"] = it }
    ClickEventReporter.INSTANCE.reportClick(attrs, "create", "/create", "create.reply.menu.open", "Open reply action menu", extra)
}
