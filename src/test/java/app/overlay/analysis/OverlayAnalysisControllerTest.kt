/*
 * Drives OverlayAnalysisController the way the floating service does, against one ChatBackend
 * server started on a free port for the whole class. controller() saves a session map as the
 * overlay snapshot and wires the state into the controller through a getter and a setter, plus a
 * callback that fills consumed. It then starts the controller. The controller works in the
 * background, and await polls state while running main-looper work until a condition holds. The
 * other tests call the upload, chat, SSE and click APIs directly with a RecoveryScope, then check
 * backend.requests, replies or logged events.
 */
package app.overlay.analysis

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.chat.ClickEventReporter
import app.overlay.OverlaySnapshotKt
import backend.ChatBackend
import com.cyralio.assistant.app.network.api.ChatApiAndroid
import com.cyralio.assistant.app.network.api.RecoveryScope
import com.cyralio.assistant.app.network.api.TosImageUploader
import com.cyralio.assistant.app.network.sse.SseClientAndroid
import events.Delegate
import events.SseEventParser.Update
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import overlay.OverlayImage
import overlay.OverlayPhase
import overlay.PostState
import overlay.VibeAgentOverlayState
import snapshot.OverlaySnapshotStore
import java.io.ByteArrayOutputStream
import java.net.URL
import java.security.MessageDigest
import java.util.UUID

/** The analysis pipeline as the floating service drives it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverlayAnalysisControllerTest {
    companion object {
        /**
         * One server serves all tests, so each test tells its requests apart by a unique token or
         * session name.
         */
        lateinit var backend: ChatBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = ChatBackend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A random token per test keeps one test's sessions and journal entries apart from another's.
     */
    private val token = "token-" + UUID.randomUUID()
    /**
     * The controller reads and replaces this through the lambdas given in controller(), and await
     * checks it.
     */
    private var state = VibeAgentOverlayState()
    /**
     * Filled by the controller's consumption callback as (cost, available).
     */
    private var consumed: Pair<Int, Long>? = null

    /**
     * start() is called twice, so every test also runs with a repeated start.
     */
    private fun controller(map: Map<String, Any?> = backend.sessionMap(token)): OverlayAnalysisController {
        OverlaySnapshotStore.saveSnapshotMap(context, map)
        return OverlayAnalysisController(context, { state }, { state = it }, { cost, available -> consumed = cost to available })
            .also { it.start(); it.start() }
    }

    /**
     * Polls for up to 30 seconds. Each round runs queued main-looper work, then sleeps 20 ms so
     * background threads can progress. On timeout, check throws with the current state in its
     * message.
     */
    private fun await(what: String, done: (VibeAgentOverlayState) -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done(state)) {
            check(System.currentTimeMillis() < end) { "no $what: $state" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Replies count as ready when the view shows a single or double CTA and no action is loading.
     */
    private fun awaitReplies() = await("replies") {
        (it.viewState is PostState.ReadySingleCta || it.viewState is PostState.ReadyDoubleCta) && !it.isActionLoading
    }

    /**
     * Each red value gives different pixels, so each call yields a different PNG and a different
     * SHA-256.
     */
    private fun png(red: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(red, 90, 200)) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * The digest as lowercase hex, of which the first 8 characters are looked for in the replies.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Counts the chat-creation posts the backend has logged so far.
     */
    private fun chatPosts() = backend.requests.count { it == "POST /newapi/v5/chats/new" }

    @Test
    fun screenshotEndsWithRepliesComputedFromTheUploadAndStyle() {
        val bytes = png(10)
        controller().sendScreenshot(bytes)
        awaitReplies()
        val sha = sha256(bytes).take(8)
        assertTrue(state.replies.size >= 2)
        // Every reply must carry the style marker "·1 ", the image's hash prefix and its byte
        // size. These show the backend computed the replies from the uploaded bytes.
        state.replies.forEach { assertTrue(it.text, it.text.contains("·1 ") && it.text.contains(sha) && it.text.contains("${bytes.size} 字节")) }
        assertEquals("截图 ${bytes.size} 字节，风格 1", state.situation)
        assertTrue(state.preview is OverlayImage.BitmapImage && state.phase == OverlayPhase.Content)
        assertTrue(state.chatId != null && state.topics.isNotEmpty())
        // The callback reported a cost of 5 with 95 left.
        assertEquals(5 to 95L, consumed)
        assertTrue(backend.requests.any { it.startsWith("PUT /chat-images/") })
        // the finished stream leaves nothing of its chat, stream and upload in the journal
        await("pruned journal") {
            // The journal is a JSON object of entries, each with a kind. It is polled rather than
            // read once, so pruning that ends after the replies still passes.
            val journal = JSONObject(OverlaySnapshotStore.recoveryStorage(context).read() ?: "{}")
            journal.keys().asSequence().none { journal.getJSONObject(it).optString("kind") in setOf("chat", "stream", "upload") }
        }
    }

    @Test
    fun refineNewTopicAndStyleGiveNewReplies() {
        val c = controller()
        c.sendScreenshot(png(20))
        awaitReplies()
        // Refining uses the prompt text, and each refined reply quotes it.
        c.onPromptTextChanged("周末约饭")
        c.onRefine()
        await("refined replies") { s -> s.replies.isNotEmpty() && s.replies.all { it.text.contains("就「周末约饭」来说") } }
        // Waiting for ready replies between actions lets each action start from a settled state.
        awaitReplies()
        c.onFindNewTopic()
        await("new topics") { it.hasNewTopic && it.topics.all { t -> t.startsWith("新话题") } }
        awaitReplies()
        // Index 1 is the second style, so the new replies carry "·2 ".
        c.onStyleSelected(1)
        await("replies in style 2") { s -> s.replies.isNotEmpty() && s.replies.all { it.text.contains("·2 ") } }
        assertEquals(1, state.selectedStyleIndex)
    }

    @Test
    fun eachBusinessErrorGivesItsView() {
        // Each status fails its own session through failSession. state is reset before each case
        // so that await cannot match the previous case's view.
        mapOf(
            2001 to PostState.RestrictedCoverNotLoggedIn.INSTANCE,
            2003 to PostState.RestrictedCoverGuestLimitReached.INSTANCE,
            3001 to PostState.RestrictedCoverInsufficientCredits.INSTANCE,
            5002 to PostState.ErrorCover("今日使用次数已达上限，请明天再试。"),
        ).forEach { (status, view) ->
            val session = "failing-$status"
            backend.failSession(session, status)
            state = VibeAgentOverlayState()
            controller(backend.sessionMap(session)).sendScreenshot(png(30))
            await("view for $status") { it.viewState == view }
        }
        // with replies on screen, a follow-up that fails keeps them under the post view
        state = VibeAgentOverlayState()
        val c = controller()
        c.sendScreenshot(png(35))
        awaitReplies()
        // After a good first round, the same session is made to fail with 3001. The follow-up then
        // shows the post variant of the view and keeps the earlier replies.
        backend.failSession(token, 3001)
        c.onGenerate()
        await("post view") { it.viewState == PostState.RestrictedPostInsufficientCredits.INSTANCE && it.replies.isNotEmpty() }
    }

    @Test
    fun expiredOrForeignSessionsNeverReachTheServer() {
        val before = backend.requests.size
        // new_expires_at is set one second in the past. The view is checked without waiting, so
        // the refusal happens inside sendScreenshot.
        controller(backend.sessionMap(token) + ("new_expires_at" to System.currentTimeMillis() / 1000 - 1)).sendScreenshot(png(40))
        assertEquals(PostState.RestrictedCoverNotLoggedIn.INSTANCE, state.viewState)
        state = VibeAgentOverlayState()
        // An origin different from the backend's gives an error view.
        controller(backend.sessionMap(token) + ("new_origin" to "http://10.0.2.2:8080")).sendScreenshot(png(40))
        assertTrue(state.viewState is PostState.ErrorCover)
        // Queued work is drained before the request count is compared, so a late request would
        // still be caught.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, backend.requests.size)
    }

    @Test
    fun chatCreationSentTwiceReusesItsIdempotencyKey() {
        controller()
        // The !! fails the test if the saved map does not parse into a snapshot.
        val snap = OverlaySnapshotKt.parseOverlaySnapshot(backend.sessionMap(token))!!
        val scope = RecoveryScope.Invocation("retry")
        // The upload and both sendChat calls share the scope "retry". Both calls return the same
        // ids while the backend logs one new post, so the second call reused the first one's
        // request.
        val objectId = TosImageUploader.INSTANCE.uploadImage(snap, png(50), "shot.png", scope, null)
        val posts = chatPosts()
        val first = ChatApiAndroid.INSTANCE.sendChat(snap, listOf(objectId), "你好", "1", null, scope)
        val second = ChatApiAndroid.INSTANCE.sendChat(snap, listOf(objectId), "你好", "1", null, scope)
        assertEquals(first.chatId, second.chatId)
        assertEquals(first.parentChatId, second.parentChatId)
        assertEquals(posts + 1, chatPosts())
    }

    @Test
    fun streamCutMidwayResumesFromTheLastEventId() {
        // The backend cuts every stream after 2 events. finally resets this so later tests get
        // full streams even if this one fails.
        backend.cutStreamsAfter = 2
        try {
            controller().sendScreenshot(png(60))
            awaitReplies()
        } finally {
            backend.cutStreamsAfter = 0
        }
        // The resumed stream request carried Last-Event-ID 2.
        assertTrue(backend.requests.contains("GET /newapi/v5/chats/events Last-Event-ID: 2"))
        assertTrue(state.replies.size >= 2 && state.topics.isNotEmpty())
    }

    @Test
    fun finishedStreamIsReplayedFromTheJournal() {
        controller()
        val snap = OverlaySnapshotKt.parseOverlaySnapshot(backend.sessionMap(token))!!
        val scope = RecoveryScope.Invocation("replay")
        val objectId = TosImageUploader.INSTANCE.uploadImage(snap, png(70), "shot.png", scope, null)
        val url = URL(snap.newOrigin + "/newapi/v5/chats/" + ChatApiAndroid.INSTANCE.sendChat(snap, listOf(objectId), null, "1", null, scope).chatId)
        // Connects a new SseClientAndroid with the same scope and URL, and collects updates until
        // a Finished one arrives. onFailure rethrows, so a stream error fails the test.
        fun collect() = mutableListOf<Update>().also { got ->
            SseClientAndroid(scope).connect(url, snap, object : Delegate {
                override fun onConnected() = Unit

                override fun onEvent(event: Update) {
                    got += event
                }

                override fun onFailure(error: Exception) = throw error
            })
            await("finished stream") { got.lastOrNull() is Update.Finished }
        }
        val streams = backend.requests.count { it.startsWith("GET /newapi/v5/chats/events") }
        val first = collect()
        // Both collections give the same replies, but only one events request is added across the
        // two, so one of them was served from the journal.
        assertEquals(first.filterIsInstance<Update.Reply>().toSet(), collect().filterIsInstance<Update.Reply>().toSet())
        assertEquals(streams + 1, backend.requests.count { it.startsWith("GET /newapi/v5/chats/events") })
    }

    @Test
    fun clickEventsReachTheEventLog() {
        controller()
        val snap = OverlaySnapshotKt.parseOverlaySnapshot(backend.sessionMap(token))!!
        // loggedEvents is read right after reportClick returns, so the event must reach the
        // backend before the call returns.
        ClickEventReporter.INSTANCE.reportClick(snap, "create", "/create", "create.generate", "Generate", mapOf("style_id" to 1))
        val event = backend.loggedEvents.last()
        assertEquals("click", event.getString("event_type"))
        assertEquals("create.generate", event.getString("element_id"))
        assertEquals(1, event.getJSONObject("ext_params").getInt("style_id"))
    }
}
