/*
 * Shows OverlayRootView in a Robolectric activity at a fixed screen size with native graphics.
 * Each callback appends a string to events, so the order of taps can be asserted. show(), run
 * before each test, builds the view and sets its callbacks. open() sets a state and attaches the
 * view, WindowText reads the window's texts, and tap() finds a Compose semantics node and presses
 * its centre through OverlayTouch. Every step advances the main looper, and awaitRelease also
 * waits in real time for the fade-out.
 */
package app.overlay2

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.vision.contour.OverlayTouch
import app.vision.contour.OverlayViewsKt
import com.cyralio.assistant.app.WindowText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import overlay.CreationState
import overlay.OverlayImage
import overlay.OverlayPhase
import overlay.OverlayReply
import overlay.PostState
import overlay.RestrictionKind
import overlay.VibeAgentOverlayModelsKt
import overlay.VibeAgentOverlayState
import java.time.Duration

/** The overlay root with a state: its texts, and each control's callback. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class OverlayRootViewTest {
    /**
     * Holds strings such as "close", "generate", "style:2" and "text:<prompt>".
     */
    private val events = mutableListOf<String>()
    private lateinit var view: OverlayRootView

    /**
     * Button labels are matched exactly against node text; the same goes for refine below.
     */
    private val newTopic = "\u627e\u65b0\u8bdd\u9898"
    private val refine = "\u6da6\u8272"

    @Before
    fun show() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        OverlayTouch.endInfiniteAnimations()
        view = OverlayRootView(app)
        view.setOnCloseRequested { events += "close" }
        view.setOnGenerateRequested { events += "generate" }
        view.setOnFindNewTopicRequested { events += "newTopic" }
        view.setOnRefineRequested { events += "refine" }
        view.setOnPromptTextChangeRequested { events += "text:$it" }
        view.setOnSelectStyleRequested { events += "style:$it" }
        view.setOnOpenStyleListRequested { events += "styleList" }
    }

    /** Shows the overlay with [state] in an activity's window. */
    private fun open(state: VibeAgentOverlayState) {
        // The state is set before the view is attached, so the first composition already uses it.
        view.overlayState = state
        // setup() drives the activity to resumed before the view becomes its content.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(view)
        idle()
    }

    /**
     * The defaults give a content view with one ready reply, three style labels with ids, and one
     * topic. The values after prompt and view are passed positionally, so their meaning follows
     * VibeAgentOverlayState's constructor.
     */
    private fun state(
        prompt: String = "hello", status: CreationState = CreationState.Success.INSTANCE, phase: OverlayPhase = OverlayPhase.Content,
        view: PostState = PostState.ReadySingleCta.INSTANCE, situation: String? = null,
        replies: List<OverlayReply> = listOf(OverlayReply(1, "好的呀")), scrollToReplies: Long = 0L,
    ) = VibeAgentOverlayState(
        status, phase,
        OverlayImage.BitmapImage(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }),
        prompt, view, null, false, null,
        listOf("幽默", "高情商", "暖心"), listOf("1", "2", "3"), 1, true, listOf("周末去哪玩"), situation, 7L,
        replies, scrollToReplies, null, 10L, 5L, "", false,
    )

    /** Each view state draws its part (scrolled into view): skeleton, scan, situation, both error views, the login prompt. */
    @Test
    fun eachViewStateDrawsItsPart() {
        // The restricted case must show exactly the text promptFor gives for NotLoggedIn.
        val login = VibeAgentOverlayModelsKt.promptFor(RestrictionKind.NotLoggedIn).overlayText
        // Reduced motion, so the scan shows its still outline while parsing.
        Settings.Global.putFloat(view.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Each case pairs a name and a state with a text that must appear once that state is
        // shown. Each state has its own scrollToReplies value.
        val cases = listOf(
            "skeleton" to state(status = CreationState.Uploading(0.3f), phase = OverlayPhase.Skeleton, replies = emptyList(), scrollToReplies = 1L) to "正在上传截图 30%",
            "parsing" to state(status = CreationState.Parsing(), view = PostState.Parsing(null), replies = emptyList(), scrollToReplies = 2L) to "正在识别聊天内容",
            "situation" to state(situation = "对方约你周末出去", scrollToReplies = 3L) to "对方约你周末出去",
            "error_cover" to state(status = CreationState.Failure.INSTANCE, view = PostState.ErrorCover("网络不稳定"), replies = emptyList(), scrollToReplies = 4L) to "网络不稳定",
            "error_post" to state(view = PostState.ErrorPost("请求过于频繁"), scrollToReplies = 5L) to "\u5206\u6790\u5931\u8d25",
            "restricted" to state(view = PostState.RestrictedCoverNotLoggedIn.INSTANCE, replies = emptyList(), scrollToReplies = 6L) to login,
        )
        // The view is attached once with the first state, and later states replace it on the
        // already attached view.
        open(cases[0].first.second)
        for ((named, text) in cases) {
            view.overlayState = named.second
            idle()
            // Saves one image per case, named after it.
            WindowText.screenshot(view, "overlay_" + named.first)
            assertTrue("$text in ${named.first}", WindowText.texts(view).contains(text))
        }
        // The loop ends on the restricted view, where tapping the login prompt must request only a
        // close.
        tap(text = login)
        awaitRelease()
        assertEquals(listOf("close"), events)
    }

    @Test
    fun showsTheStateAndEachControlReachesItsCallback() {
        // The disabled checks run first on the view from @Before. events is then cleared and
        // show() builds a new view with new callbacks before the main checks.
        disabledAndLoadingButtonsDoNotReachCallbacks()
        events.clear()
        show()
        open(state())
        WindowText.screenshot(view, "overlay")
        val texts = WindowText.texts(view)
        for (t in listOf("已为你生成回复", "换一批", newTopic, refine, "幽默", "高情商", "暖心", "周末去哪玩")) {
            assertTrue("$t in $texts", texts.contains(t))
        }

        tap(text = "换一批")
        tap(text = newTopic)
        tap(text = refine)
        tap(text = "暖心")
        // Add and Close are found by content description, since they show no text.
        tap(description = "Add")
        tap(description = "Close")
        awaitRelease()
        // The events follow the tap order. The third style label gives index 2.
        assertEquals(
            listOf("generate", "newTopic", "refine", "style:2", "styleList", "close"),
            events,
        )
    }

    /**
     * With an empty prompt and a generating status, none of these taps may record an event.
     */
    private fun disabledAndLoadingButtonsDoNotReachCallbacks() {
        // While replies are generated the action and new-topic buttons are off; an empty prompt
        // turns refining off.
        open(state(prompt = "", status = CreationState.Generating.INSTANCE))
        assertTrue(WindowText.texts(view).contains("正在生成回复"))
        tap(text = "换一批")
        tap(text = newTopic)
        tap(text = refine)
        // A loading button shows a spinner that never settles under the test clock; its guard is
        // checked directly.
        OverlayViewsKt.invokeActionIfEnabled(true, true) { events += "loading" }
        OverlayViewsKt.invokeActionIfEnabled(false, false) { events += "disabled" }
        assertEquals(emptyList<String>(), events)
    }

    /** The overlay fades out on real time (a coroutine delay) before it is released. */
    private fun awaitRelease() {
        // The fade waits on real time, so the 300 ms sleep lets it run out before idle() handles
        // the resulting main-looper work.
        Thread.sleep(300)
        idle()
    }

    /**
     * Advances the main looper's clock by 600 ms and runs the tasks that come due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Presses the node with [text] or [description] as a finger would (OverlayTouch, real-time holds included). */
    private fun tap(text: String? = null, description: String? = null) {
        // The Compose root is found by walking down the view tree from the overlay view.
        val root = findRoot(view)!!
        // The unmerged tree is searched, so text inside a button whose semantics are merged still
        // has its own node.
        val node = find(root.semanticsOwner.unmergedRootSemanticsNode) {
            (text != null && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true) ||
                (description != null && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true)
        } ?: error("no node for $text $description")
        // The bounds are in root coordinates, so the press lands at the node's centre within the
        // root view.
        val c = node.boundsInRoot.center
        OverlayTouch.pressAt(root as View, c.x, c.y)
        idle()
    }

    /**
     * A depth-first search in pre-order that returns the first matching node, or null.
     */
    private fun find(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(n)) n else n.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Returns the view itself if it is a RootForTest, otherwise the first one found among a
     * group's children in index order.
     */
    private fun findRoot(v: View): RootForTest? = when {
        v is RootForTest -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRoot(v.getChildAt(it)) }
        else -> null
    }
}
