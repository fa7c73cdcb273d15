/*
 * Drives one overlay from screenshot to finished replies by writing copied states through
 * setState, from coroutines launched on the main dispatcher. start reads the saved snapshot once,
 * and without it every other action returns early. Follow-up actions create further chats from the
 * object sendScreenshot uploaded. Each stream is bound to replyId, so callbacks and reconnects for
 * a replaced chat are ignored, and release stops all further state writes.
 */
package app.overlay.analysis

import android.content.Context
import app.chat.ChatCreateResult
import app.errors.ErrorMessageMapper
import app.overlay.OverlaySnapshot
import app.overlay.OverlaySnapshotKt
import com.cyralio.assistant.app.network.api.NativeRecoveryStore
import com.cyralio.assistant.app.network.api.RecoveryScope
import com.cyralio.assistant.app.network.core.ApiException
import com.cyralio.assistant.app.network.sse.SseClientAndroid
import events.Delegate
import events.SseEventParser.Update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import overlay.ActionLoadingKind
import overlay.CreationState
import overlay.CtaKind
import overlay.OverlayImage
import overlay.OverlayPhase
import overlay.OverlayReply
import overlay.PostState
import overlay.VibeAgentOverlayModelsKt
import overlay.VibeAgentOverlayState
import snapshot.OverlaySnapshotStore
import java.io.IOException
import java.net.URL
import java.util.UUID

/**
 * Runs one overlay's analysis: upload of the screenshot, chat creation and the reply stream, and
 * the follow-up chats (generate again, new topic, refine, style), all into the overlay state.
 */
class OverlayAnalysisController(
    private val context: Context,
    private val getState: () -> VibeAgentOverlayState,
    private val setState: (VibeAgentOverlayState) -> Unit,
    private val onCreditsConsumed: (cost: Int, available: Long) -> Unit,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later actions can still
     * launch until release cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + MainThreadExceptionHandler(this))
    /**
     * Replaced with a new random id for each screenshot; follow-up chats keep it, so all chats of
     * one screenshot share one recovery scope.
     */
    private var recoveryScope: RecoveryScope = RecoveryScope.Invocation(UUID.randomUUID().toString())
    private var snapshot: OverlaySnapshot? = null
    private var started = false
    private var destroyed = false
    private var job: Job? = null
    private var sse: SseClientAndroid? = null
    /**
     * The uploaded object's key; it is null until an upload succeeds, and while null, follow-ups
     * do not run.
     */
    private var objectId: String? = null
    /**
     * Chat id of the stream currently wanted; a stream whose id differs stops counting as current.
     */
    private var replyId = 0L
    private var credits: Update.Credits? = null
    private var reconnects = 0

    /** Loads the session; without a valid one the overlay shows why (not logged in, or no connection info). */
    fun start() {
        if (started) return
        started = true
        NativeRecoveryStore.instance.setStore(OverlaySnapshotStore.recoveryStorage(context))
        val map = OverlaySnapshotStore.getSnapshotMap(context)
        val snap = OverlaySnapshotKt.parseOverlaySnapshot(map)
        snapshot = snap
        // A null parse leaves snapshot null, so sendScreenshot and every follow-up return at their
        // first line.
        if (snap == null) {
            update {
                it.copy(status = CreationState.Failure.INSTANCE, phase = OverlayPhase.Content, viewState = VibeAgentOverlayModelsKt.stateFromMap(map))
            }
            return
        }
        // indexOfFirst gives -1 when chatStyleId is not listed, and coerceAtLeast turns that into
        // 0; for example, ids [5, 9] with chatStyleId 7 select index 0.
        val styleIndex = snap.styleList.indexOfFirst { it.styleId == snap.chatStyleId }.coerceAtLeast(0)
        update {
            it.copy(
                styleOptions = snap.styleList.map { style -> style.styleName },
                styleKeys = snap.styleList.map { style -> style.styleId.toString() },
                selectedStyleIndex = styleIndex,
                creditsAvailable = snap.creditsAvailable,
                creditsPerGeneration = snap.creditsPerGeneration,
                subscriptionStatus = snap.subscriptionStatus,
                closeAfterCopy = snap.closeAfterCopy,
            )
        }
    }

    fun sendScreenshot(bytes: ByteArray) {
        val snap = snapshot ?: return
        // The previous job and stream are stopped before the state is reset below.
        cancel()
        recoveryScope = RecoveryScope.Invocation(UUID.randomUUID().toString())
        objectId = null
        // Progress starts at 0.01 rather than 0, and earlier replies, topics, situation, chat id
        // and error are cleared.
        update {
            it.copy(
                status = CreationState.Uploading(0.01f), phase = OverlayPhase.Skeleton, preview = OverlayImage.NoImage.INSTANCE,
                viewState = PostState.Uploading(0.01f), replies = emptyList(), topics = emptyList(), situation = null,
                chatId = null, errorMessage = null, hasNewTopic = false,
            )
        }
        // The steps run in order: this main-thread coroutine suspends while recovery, upload and
        // chat creation run on IO and image work on Default, and cancel() stops it at the next
        // suspension.
        job = scope.launch {
            withContext(Dispatchers.IO) { RecoveryScopeSuspend(snap, this@OverlayAnalysisController)(this) }
            val preview = withContext(Dispatchers.Default) { PreviewBitmapSuspend(bytes)(this) }
            if (preview != null) update { it.copy(preview = OverlayImage.BitmapImage(preview), phase = OverlayPhase.Content) }
            val compressed = withContext(Dispatchers.Default) { CompressBytesSuspend(bytes)(this) }
            // Only IllegalArgumentException from the upload is caught here; other failures in this
            // block are not handled inside the launch.
            val uploaded = try {
                withContext(Dispatchers.IO) {
                    ObjectKeyUploadSuspend(snap, compressed, "screenshot.jpg", this@OverlayAnalysisController)(this)
                }
            } catch (refused: IllegalArgumentException) {
                // The uploader refuses a GIF with a text meant for the user; it shows as it is.
                return@launch reportError(refused, refused.message.orEmpty())
            }
            // Set only after a successful upload; from here follow-ups can run, and a failure
            // reports ChatCreationFailed instead of Failure.
            objectId = uploaded
            update { it.copy(status = CreationState.Parsing(), viewState = PostState.Parsing(null)) }
            val created = withContext(Dispatchers.IO) {
                RunFullFlowChatIdSuspend(snap, uploaded, styleKey(), this@OverlayAnalysisController)(this)
            }
            stream(snap, created)
        }
    }

    fun cancel() {
        // Both references are nulled, so a second call does nothing; destroyed stays false, so the
        // controller stays usable.
        job?.cancel()
        job = null
        sse?.cancel()
        sse = null
    }

    fun release() {
        // cancel stops the running work, destroyed then drops any pending updates, and cancelling
        // the scope last keeps any new launch from running.
        cancel()
        destroyed = true
        scope.cancel()
    }

    fun onGenerate() = followUp(null, null, ActionLoadingKind.Generate)

    fun onFindNewTopic() = followUp(null, true, ActionLoadingKind.NewTopic)

    fun onRefine() = followUp(getState().promptText, null, ActionLoadingKind.Refine)

    fun onPromptTextChanged(text: String) = update { it.copy(promptText = text) }

    /**
     * The index is stored before followUp, so styleKey reads the new style; with no replies yet,
     * only the selection changes.
     */
    fun onStyleSelected(index: Int) {
        update { it.copy(selectedStyleIndex = index) }
        if (getState().replies.isNotEmpty()) followUp(null, null, ActionLoadingKind.Generate)
    }

    fun onEnableReplyRelease() = followUp(null, null, ActionLoadingKind.Generate)

    /** A new chat on the uploaded image, streamed into the overlay like the first one. */
    private fun followUp(input: String?, useNewTopic: Boolean?, kind: ActionLoadingKind) {
        // Returns silently without a snapshot or an uploaded object, for example before the first
        // upload has finished.
        val snap = snapshot ?: return
        val uploaded = objectId ?: return
        cancel()
        // The loading flags stay set until Finished or reportError clears them.
        update { it.copy(isActionLoading = true, actionLoadingKind = kind, status = CreationState.Generating.INSTANCE) }
        job = scope.launch {
            val created = withContext(Dispatchers.IO) {
                FetchChatIdSuspend(snap, uploaded, input.orEmpty(), styleKey(), useNewTopic, this@OverlayAnalysisController)(this)
            }
            stream(snap, created)
        }
    }

    /**
     * With two keys and index 5, getOrNull gives null and orEmpty an empty key instead of an
     * exception.
     */
    private fun styleKey(): String = getState().let { it.styleKeys.getOrNull(it.selectedStyleIndex) }.orEmpty()

    private fun stream(snap: OverlaySnapshot, created: ChatCreateResult) {
        // Set before connecting, so the predicate of any older client, and reconnects for older
        // ids, stop matching.
        replyId = created.chatId
        credits = null
        reconnects = 0
        update {
            it.copy(
                status = CreationState.Generating.INSTANCE, chatId = created.parentChatId, replies = emptyList(),
                viewState = if (snap.mockSse) PostState.GeneratingInitialMockSse.INSTANCE else PostState.GeneratingInitialLive.INSTANCE,
            )
        }
        connect(snap, replyId)
    }

    private fun connect(snap: OverlaySnapshot, id: Long) {
        // Each connect makes a new client and keeps it in sse so cancel can stop it.
        val client = SseClientAndroid(recoveryScope).also { sse = it }
        // The URL is newOrigin plus /newapi/v5/chats/ and the id, so id 42 ends in /chats/42; the
        // trailing lambda is true only while the controller lives and id is still replyId.
        client.connect(URL(snap.newOrigin + "/newapi/v5/chats/" + id), snap, object : Delegate {
            override fun onConnected() = Unit

            override fun onEvent(event: Update) = apply(snap, event)

            override fun onFailure(error: Exception) {
                // Post-increment compares the old count, so the first two IOExceptions of a stream
                // reconnect, and the third, or any other error, is reported.
                if (error is IOException && reconnects++ < 2) {
                    // The id is passed as a string; reconnect compares it with replyId again
                    // before connecting.
                    scope.launch { OnDisconnectedSuspend(this@OverlayAnalysisController, id.toString())(this) }
                } else {
                    reportError(error)
                }
            }
        }) { !destroyed && replyId == id }
    }

    private fun apply(snap: OverlaySnapshot, event: Update) {
        when (event) {
            is Update.Situation -> update { it.copy(situation = event.text) }
            is Update.Reply -> update {
                // A reply with a known id is dropped and re-added at the end, so replies [1, 2]
                // updated by id 1 become [2, 1].
                val replies = it.replies.filter { reply -> reply.id != event.id } + OverlayReply(event.id, event.text)
                it.copy(replies = replies, viewState = generatingWithReplies(snap, it))
            }
            is Update.Topics -> update { it.copy(topics = event.topics, hasNewTopic = event.hasNewTopic) }
            is Update.Credits -> {
                credits = event
                update { it.copy(creditsAvailable = event.available) }
            }
            is Update.Finished -> {
                // Loading ends, and the double-CTA ready view is picked when topics exist; the
                // scroll token grows by one on each finish.
                update {
                    it.copy(
                        status = CreationState.Success.INSTANCE, isActionLoading = false, actionLoadingKind = null,
                        viewState = if (ctaKind(it) == CtaKind.Double) PostState.ReadyDoubleCta.INSTANCE else PostState.ReadySingleCta.INSTANCE,
                        scrollToRepliesToken = it.scrollToRepliesToken + 1,
                    )
                }
                credits?.let { onCreditsConsumed(it.cost, it.available) }
                // recoveryScope is captured now, so a later screenshot that replaces it does not
                // change which records are removed; the local name shadows the field, hence
                // this.scope.
                val scope = recoveryScope
                // Runs on IO inside the controller's scope, so release cancels it if it is still
                // pending.
                this.scope.launch(Dispatchers.IO) { NativeRecoveryStore.instance.removeStreamRecords(snap, event.replyId, scope) }
            }
        }
    }

    private fun generatingWithReplies(snap: OverlaySnapshot, state: VibeAgentOverlayState): PostState =
        if (snap.mockSse) PostState.GeneratingPostReadyMockSse(ctaKind(state)) else PostState.GeneratingPostReadyLive(ctaKind(state))

    /** Two calls to action (generate again, new topic) once the reply offers topics. */
    private fun ctaKind(state: VibeAgentOverlayState): CtaKind = if (state.topics.isNotEmpty()) CtaKind.Double else CtaKind.Single

    private fun update(change: (VibeAgentOverlayState) -> VibeAgentOverlayState) {
        // Reads, changes and writes the whole state; after release nothing is written.
        if (!destroyed) setState(change(getState()))
    }

    /** Not logged in, guest limit and credits show their restricted views; any other error its message. */
    private fun reportError(error: Throwable, message: String = ErrorMessageMapper.instance.toUserMessage(error)) {
        // Whether replies exist chooses the Post view over the Cover view for the same error.
        val hasReplies = getState().replies.isNotEmpty()
        // businessCode is read only from ApiException; other errors give null and land in else.
        // For example, code 3001 with replies gives RestrictedPostInsufficientCredits.
        val view = when ((error as? ApiException)?.businessCode) {
            2001 -> PostState.RestrictedCoverNotLoggedIn.INSTANCE
            2003 -> if (hasReplies) PostState.RestrictedPostGuestLimitReached.INSTANCE else PostState.RestrictedCoverGuestLimitReached.INSTANCE
            3001 -> if (hasReplies) PostState.RestrictedPostInsufficientCredits.INSTANCE else PostState.RestrictedCoverInsufficientCredits.INSTANCE
            else -> if (hasReplies) PostState.ErrorPost(message) else PostState.ErrorCover(message)
        }
        // status tells whether the failure came after a successful upload (ChatCreationFailed) or
        // before it (Failure).
        update {
            it.copy(
                viewState = view, errorMessage = message, isActionLoading = false, actionLoadingKind = null,
                status = if (objectId != null) CreationState.ChatCreationFailed(message) else CreationState.Failure.INSTANCE,
            )
        }
    }

    /**
     * Internal helpers that let code elsewhere in the module reach this controller's private
     * state.
     */
    companion object {
        internal fun apiConfig(controller: OverlayAnalysisController): RecoveryScope = controller.recoveryScope

        internal fun scope(controller: OverlayAnalysisController): CoroutineScope = controller.scope

        /**
         * True only while not released, while the snapshot is this same object by identity and
         * while the view is still Uploading, so progress stops once parsing starts.
         */
        internal fun shouldReportProgress(controller: OverlayAnalysisController, snapshot: OverlaySnapshot): Boolean =
            !controller.destroyed && controller.snapshot === snapshot && controller.getState().viewState is PostState.Uploading

        internal fun updateProgress(controller: OverlayAnalysisController, progress: Double) = controller.update {
            it.copy(status = CreationState.Uploading(progress.toFloat()), viewState = PostState.Uploading(progress.toFloat()))
        }

        /** Picks the stream up again from its last event (the journal keeps the cursor). */
        internal fun reconnect(controller: OverlayAnalysisController, sessionId: String) {
            // Reconnects only if the controller is alive and sessionId still matches replyId;
            // stale ids are ignored.
            val snap = controller.snapshot ?: return
            if (!controller.destroyed && sessionId == controller.replyId.toString()) controller.connect(snap, controller.replyId)
        }

        internal fun isDestroyed(controller: OverlayAnalysisController): Boolean = controller.destroyed

        internal fun reportError(controller: OverlayAnalysisController, error: Throwable) = controller.reportError(error)
    }
}

/** [VibeAgentOverlayState.copy] with Kotlin's named arguments (the state class is Java). */
private fun VibeAgentOverlayState.copy(
    status: CreationState = this.status,
    phase: OverlayPhase = this.phase,
    preview: OverlayImage = this.preview,
    promptText: String = this.promptText,
    viewState: PostState = this.viewState,
    isActionLoading: Boolean = this.isActionLoading,
    actionLoadingKind: ActionLoadingKind? = this.actionLoadingKind,
    styleOptions: List<String> = this.styleOptions,
    styleKeys: List<String> = this.styleKeys,
    selectedStyleIndex: Int = this.selectedStyleIndex,
    hasNewTopic: Boolean = this.hasNewTopic,
    topics: List<String> = this.topics,
    situation: String? = this.situation,
    chatId: Long? = this.chatId,
    replies: List<OverlayReply> = this.replies,
    scrollToRepliesToken: Long = this.scrollToRepliesToken,
    errorMessage: String? = this.errorMessage,
    creditsAvailable: Long = this.creditsAvailable,
    creditsPerGeneration: Long = this.creditsPerGeneration,
    subscriptionStatus: String = this.subscriptionStatus,
    closeAfterCopy: Boolean = this.closeAfterCopy,
) = copy(
    status, phase, preview, promptText, viewState, mockTarget, isActionLoading, actionLoadingKind, styleOptions, styleKeys,
    selectedStyleIndex, hasNewTopic, topics, situation, chatId, replies, scrollToRepliesToken, errorMessage, creditsAvailable,
    creditsPerGeneration, subscriptionStatus, closeAfterCopy,
)
