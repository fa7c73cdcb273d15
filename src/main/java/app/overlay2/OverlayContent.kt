/*
 * Builds the overlay screen from a VibeAgentOverlayState and routes its buttons to the caller's
 * callbacks. VibeAgentOverlayApp keeps its own UI state (visibility, a dismissing flag, the toast
 * text, visibility and token, and the list's scroll) and derives flags from the state on each
 * recomposition, such as busy, the loading kind and the restriction prompt. requestDismiss hides
 * the content, waits for the fade, then calls the release; requestDismissAndOpen also starts a
 * view intent after that release. showToast bumps a token that restarts the toast timer. The
 * private wrappers hand the view composables the current composer and stable callbacks.
 */
package app.overlay2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.data.h0_2
import app.vision.contour.OverlayViewsKt
import app.vision.contour.VibeAgentTokens
import e3.d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import overlay.ActionLoadingKind
import overlay.CreationState
import overlay.OverlayPhase
import overlay.PostState
import overlay.VibeAgentOverlayState
import app.vision.contour.ExecutionLottieOverlayKt
import app.vision.contour.RestrictedReplyContainer
import app.vision.contour.SupportViewsKt
import app.vision.contour.ToastPillKt
import app.vision.contour.TopMembershipNoticeKt
import overlay.VibeAgentOverlayModelsKt

/** How long the overlay fades out before it is released. */
private const val DISMISS_MILLIS = 200L

/** How long a toast stays up. */
private const val TOAST_MILLIS = 2000L

/** How far above the list's end (px) still counts as at the bottom. */
private const val NEAR_BOTTOM_PX = 50

/**
 * The overlay's root: header, progress subtitle, capture card (preview, input, topic chips),
 * reply area and the bottom area (action, new topic, style tabs), arranged by [state].
 */
@Composable
fun VibeAgentOverlayApp(
    state: VibeAgentOverlayState,
    onClose: () -> Unit,
    onGenerate: () -> Unit,
    onFindNewTopic: () -> Unit,
    onRefine: () -> Unit,
    onPromptTextChange: (String) -> Unit,
    onSelectStyle: (Int) -> Unit,
    onOpenStyleList: () -> Unit,
    onEnableReplyRelease: () -> Unit,
) {
    val tokens = remember { VibeAgentTokens(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x7FF, null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // visible drives the fade of the whole overlay; dismissing stays set once a dismissal starts,
    // so repeat close requests are dropped.
    val visible = remember { mutableStateOf(true) }
    val dismissing = remember { mutableStateOf(false) }
    // Reads the latest onClose each time it is called, so a release delayed by the fade calls the
    // current callback, not the one from the first composition.
    val release by rememberUpdatedState(onClose)
    val requestClose = remember { RequestDismissFunction(scope, visible, dismissing, { release() }) }
    // The reply area (second UI part) opens links through this and shows toasts through showToast.
    val dismissAndOpen = remember { RequestDismissAndOpenFunction(context, scope, visible, dismissing, { release() }) }
    val toastText = remember { mutableStateOf("") }
    val toastVisible = remember { mutableStateOf(false) }
    // Counts toasts; each increment restarts the effect below, even when the same message repeats.
    val toastToken = remember { mutableStateOf(0) }
    val showToast = remember { ShowToastFunction(toastText, toastVisible, toastToken) }
    // Keyed on the token, so a new toast cancels the pending wait and starts a full 2 s one; e.g.
    // a second toast at 1.5 s stays up until 3.5 s.
    LaunchedEffect(toastToken.value) {
        if (toastVisible.value) {
            delay(TOAST_MILLIS)
            toastVisible.value = false
        }
    }

    // An upload, parse or generation in progress disables both the action button and the new-topic
    // button.
    val busy = state.status is CreationState.Uploading || state.status is CreationState.Parsing ||
        state.status is CreationState.Generating
    // The kind matters only while an action is loading; otherwise it is null and no button shows a
    // spinner.
    val loadingKind = if (state.isActionLoading) state.actionLoadingKind else null
    val hasReplies = state.replies.isNotEmpty()
    val view = state.viewState
    val restrictionKind = VibeAgentOverlayModelsKt.restrictionKindOf(view)
    // Null when the view state has no restriction; otherwise the prompt supplies the login text
    // and the deep link used below.
    val restriction = restrictionKind?.let(VibeAgentOverlayModelsKt::promptFor)
    val listState = rememberLazyListState()
    // Set once the user scrolls away from the bottom; reaching the bottom clears it.
    val scrolledAway = remember { mutableStateOf(false) }
    LaunchedEffect(listState) {
        // Collects each layout change for as long as listState lives, passing it with the 50 px
        // threshold to the collector that updates scrolledAway.
        snapshotFlow { listState.layoutInfo }.collect(NearBottomCollector(NEAR_BOTTOM_PX, Ref.ObjectRef<Boolean?>(), listState, false, scrolledAway))
    }
    // Each finished generation, and a restriction's prompt, brings the reply area into view above the
    // bottom area, unless the user has scrolled away.
    LaunchedEffect(state.scrollToRepliesToken, restrictionKind) {
        // Item 1 is the reply area, after the capture card at 0; a token of 0 means no generation
        // has finished, so nothing scrolls on first composition unless a restriction is shown.
        if ((state.scrollToRepliesToken > 0 || restrictionKind != null) && !scrolledAway.value) listState.animateScrollToItem(1) // the reply area
    }

    // The content fades out when a dismiss clears visible; the release follows DISMISS_MILLIS
    // later.
    AnimatedVisibility(visible.value, Modifier.fillMaxSize(), fadeIn(), fadeOut()) {
        Box(Modifier.fillMaxSize().background(Color(tokens.background.toULong()))) {
            Column(Modifier.fillMaxSize()) {
                Header(tokens, requestClose)
                Subtitle(subtitleFor(state), tokens)
                // weight(1f) gives the list the height left between the subtitle and the bottom
                // area, so the bottom area stays pinned.
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState) {
                    item {
                        // The analysis card shows after success or once replies exist; refining
                        // needs replies, a non-blank prompt and no action in flight.
                        CaptureCard(
                            state, tokens, showAnalysisCard = state.status is CreationState.Success || hasReplies,
                            canRefine = hasReplies && state.promptText.isNotBlank() && !state.isActionLoading,
                            refining = loadingKind == ActionLoadingKind.Refine,
                            onPromptTextChange = onPromptTextChange, onRefine = onRefine,
                        )
                    }
                    // Reply area by the view state: skeleton, situation, error views, the execution
                    // animation until replies come, the reply list, the restricted views and the login prompt.
                    item { Column(Modifier.fillMaxWidth()) {
                        if (state.phase == OverlayPhase.Skeleton) SupportViewsKt.skeletonReplyList(null, currentComposer, 0, 1)
                        state.situation?.let { SupportViewsKt.situationCard(it, Modifier.padding(16.dp), currentComposer, 0, 0) }
                        if (view is PostState.ErrorCover) ErrorMask(view.message)
                        if (view is PostState.ErrorPost) SupportViewsKt.errorView(view.message, Modifier.padding(16.dp), currentComposer, 0, 0)
                        // The animation fills the area only while nothing else does: no replies,
                        // no restriction, no error view, the content phase, and not during upload.
                        if (!hasReplies && restriction == null && view !is PostState.ErrorCover && view !is PostState.ErrorPost &&
                            state.phase == OverlayPhase.Content && state.status !is CreationState.Uploading
                        ) ExecutionLottieOverlayKt.ExecutionLottieOverlay(
                            ExecutionLottieOverlayKt.getState(state.status), 120f, 120f,
                            d0_2.w(Modifier.align(Alignment.CenterHorizontally)), composer(), 0, 0,
                        )
                        // With a restriction the replies are locked behind a login prompt whose
                        // tap dismisses the overlay and opens the prompt's deep link; copying a
                        // reply closes the overlay when closeAfterCopy is set.
                        if (hasReplies || restriction != null) RestrictedReplyContainer(
                            requiresLogin = restriction != null, loginPrompt = restriction?.overlayText, chatId = state.chatId,
                            replies = state.replies, copyTextOverride = null, onLoginClick = restriction?.let { { dismissAndOpen(it.deepLinkUrl) } },
                            onReplyAppear = {}, onToast = showToast, onReplyCopied = { if (state.closeAfterCopy) requestClose() },
                        )
                    } }
                    // The AI-generated tip comes last, and only under replies.
                    if (hasReplies) item { AiGeneratedTip() }
                }
                // The action label switches once replies exist; the new-topic button also shows in
                // the double-CTA view state, and both buttons are disabled while busy or loading.
                BottomArea(
                    title = if (hasReplies) "换一批" else "重新截图",
                    actionEnabled = !busy && !state.isActionLoading,
                    actionLoading = loadingKind == ActionLoadingKind.Generate,
                    showNewTopic = state.hasNewTopic || view == PostState.ReadyDoubleCta.INSTANCE,
                    newTopicEnabled = !busy && !state.isActionLoading,
                    newTopicLoading = loadingKind == ActionLoadingKind.NewTopic,
                    state = state, onNewTopic = onFindNewTopic, onAction = onGenerate,
                    onSelect = onSelectStyle, onOpenStyleList = onOpenStyleList,
                )
            }
            // Drawn after the column inside the Box, so it sits over the content near the top; its
            // tap dismisses the overlay and opens the membership deep link.
            TopMembershipNoticeKt.TopMembershipNotice(
                state.creditsAvailable, state.creditsPerGeneration, state.subscriptionStatus,
                fn0 { dismissAndOpen("vibeaiai://membership?source=overlay") },
                d0_2.w(Modifier.align(Alignment.TopCenter).padding(top = 100.dp, start = 16.dp, end = 16.dp)), composer(), 0, 0,
            )
            // Placed last in the Box, so the toast draws above everything else.
            if (toastVisible.value) ToastPillKt.ToastPill(tokens, toastText.value, d0_2.w(Modifier.align(Alignment.Center)), composer(), 0, 0)
        }
    }
}

/** The status line under the header. */
internal fun subtitleFor(state: VibeAgentOverlayState): String = when (val status = state.status) {
    is CreationState.Uploading -> "正在上传截图" + (status.progress?.let { " ${(it * 100).toInt()}%" } ?: "")
    is CreationState.Parsing -> "正在识别聊天内容"
    is CreationState.Generating -> "正在生成回复"
    is CreationState.Success -> if (state.replies.isEmpty()) "分析完成" else "已为你生成回复"
    else -> "生成失败，请重试"
}

/** Fades the overlay out, then releases it once; later requests while dismissing are dropped. */
fun requestDismiss(scope: CoroutineScope, visible: MutableState<Boolean>, busy: MutableState<Boolean>, release: () -> Unit) {
    // A request while the flag is set returns here, so release runs at most once.
    if (busy.value) return
    // The flag is set before anything else, so a request that arrives during the fade is dropped.
    setBusyFlag(busy, true)
    visible.value = false
    scope.launch {
        // Waits for the 200 ms fade before releasing, so the content finishes fading out instead
        // of vanishing.
        delay(DISMISS_MILLIS)
        release()
    }
}

/** Dismisses the overlay and opens [url] (a deep link such as the membership page). */
fun requestDismissAndOpen(
    context: Context, scope: CoroutineScope, visible: MutableState<Boolean>, busy: MutableState<Boolean>,
    release: () -> Unit, url: String,
) {
    // While a dismissal is already running, this returns before any work and no intent is started.
    if (busy.value) return
    requestDismiss(scope, visible, busy) {
        // The overlay is released first and the link is opened after it, both once the fade ends.
        release()
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Shows [message] in the toast; each call restarts its timer. */
fun showToast(text: MutableState<String>, visible: MutableState<Boolean>, token: MutableState<Int>, message: String) {
    text.value = message
    visible.value = true
    // Incrementing the token, rather than toggling visibility, restarts the timer even while a
    // toast is already up.
    token.value = token.value + 1
}

/**
 * Sets the flag; requestDismiss uses it to mark a dismissal as running.
 */
fun setBusyFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

// The parts below call the decompiled composables with the current composer under its shim type.

@Composable
private fun composer(): h0_2 = h0_2.w(currentComposer)

@Composable
private fun fn0(f: () -> Unit): () -> Unit {
    // rememberUpdatedState holds the newest f across recompositions.
    val current by rememberUpdatedState(f)
    // The remembered lambda stays the same instance while calling the newest f, so callees get a
    // stable callback.
    return remember { { current() } }
}

@Composable
private fun <T> fn1(f: (T) -> Unit): (T) -> Unit {
    val current by rememberUpdatedState(f)
    // Same as fn0, for one-argument callbacks.
    return remember { { value: T -> current(value) } }
}

@Composable
private fun Header(tokens: VibeAgentTokens, onClose: () -> Unit) =
    OverlayViewsKt.OverlayHeader(tokens, fn0(onClose), null, composer(), 0, 4)

@Composable
private fun Subtitle(text: String, tokens: VibeAgentTokens) =
    OverlayViewsKt.OverlayProgressSubtitle(text, tokens, d0_2.w(Modifier.padding(top = 8.dp)), composer(), 0, 0)

@Composable
private fun CaptureCard(
    state: VibeAgentOverlayState, tokens: VibeAgentTokens, showAnalysisCard: Boolean, canRefine: Boolean,
    refining: Boolean, onPromptTextChange: (String) -> Unit, onRefine: () -> Unit,
) {
    val onText = fn1(onPromptTextChange)
    // A topic chip puts its topic into the prompt and refines with it.
    val onTopic = fn1<String> { topic ->
        onPromptTextChange(topic)
        // Refine is requested right after the prompt is set to the chosen topic.
        onRefine()
    }
    OverlayViewsKt.AnalysisCaptureCard(
        state.preview, state.status, showAnalysisCard, state.replies.isNotEmpty(), null, state.promptText, onText,
        state.topics, onTopic, canRefine, canRefine, refining, fn0(onRefine), tokens, null, null, composer(), 0, 0,
        0x4000 or 0x8000,
    )
}

@Composable
private fun ErrorMask(message: String) =
    OverlayViewsKt.CreateErrorMask(message, d0_2.w(Modifier.padding(16.dp)), composer(), 0, 0)

@Composable
private fun AiGeneratedTip() = OverlayViewsKt.OverlayAiGeneratedTip(null, null, composer(), 0, 3)

@Composable
private fun BottomArea(
    title: String, actionEnabled: Boolean, actionLoading: Boolean, showNewTopic: Boolean, newTopicEnabled: Boolean,
    newTopicLoading: Boolean, state: VibeAgentOverlayState, onNewTopic: () -> Unit, onAction: () -> Unit,
    onSelect: (Int) -> Unit, onOpenStyleList: () -> Unit,
) = OverlayViewsKt.BottomFloatArea(
    title, actionEnabled, actionLoading, showNewTopic, newTopicEnabled, newTopicLoading, fn0(onNewTopic),
    state.styleOptions, state.selectedStyleIndex, fn0(onAction), fn1(onSelect), fn0(onOpenStyleList),
    d0_2.w(Modifier.padding(bottom = 16.dp)), composer(), 0, 0, 0,
)
