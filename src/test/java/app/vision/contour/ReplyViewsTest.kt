/*
 * Tests the reply list in both its open and login-locked modes. `show` composes two replies for
 * chat 7 and routes every callback into counters on the test instance. Those counters, the
 * clipboard and a shared-preferences registry are then checked against taps, long presses and menu
 * actions. Long presses use a 700 ms hold, which the tests rely on to open the action menu.
 */
package app.vision.contour

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import overlay.OverlayReply

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReplyViewsTest {
    /**
     * JUnit builds a new instance for each test, so these counters start empty every time.
     */
    private val toasts = mutableListOf<String>()
    private var copied = 0
    private var logins = 0

    private fun show(requiresLogin: Boolean): ComponentActivity {
        // Called before `setContent`, so the recomposer created for this activity cancels looping
        // animations.
        OverlayTouch.endInfiniteAnimations()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The chat id 7 reappears as the string key "7" in the copy registry.
            RestrictedReplyContainer(
                requiresLogin = requiresLogin, loginPrompt = null, chatId = 7L,
                replies = listOf(OverlayReply(1, "See you at eight"), OverlayReply(2, "Sounds good")),
                copyTextOverride = null, onLoginClick = { logins++ }, onReplyAppear = {},
                onToast = { toasts += it }, onReplyCopied = { copied++ }
            )
        }
        // A longer idle than the default 300 ms, giving the replies time to appear before they are
        // read or pressed.
        OverlayTouch.idle(1000)
        return activity
    }

    /**
     * Yields null when nothing was ever copied, which the locked test relies on.
     */
    private fun clip(context: Context) =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun repliesShowAndATapCopiesTheReply() {
        val activity = show(requiresLogin = false)
        assertTrue(OverlayTouch.texts().containsAll(listOf("See you at eight", "Sounds good")))
        // The default 50 ms hold is a tap, which copies the reply.
        OverlayTouch.press("Sounds good")
        assertEquals("Sounds good", clip(activity))
        assertEquals(listOf("已复制"), toasts)
        assertEquals(1, copied)
        // The registry counts copies per chat, keyed by the chat id as a string.
        assertEquals(1, activity.getSharedPreferences("reply_copy_registry", 0).getInt("7", 0))
    }

    @Test
    fun lockedRepliesDontCopyAndTheLoginPromptLogsIn() {
        val activity = show(requiresLogin = true)
        assertTrue(OverlayTouch.texts().contains("请先登录再使用哦"))
        OverlayTouch.press("Sounds good")
        // A 700 ms hold is a long press. In the locked mode, neither it nor the tap above may
        // copy, toast or open the menu.
        OverlayTouch.press("See you at eight", holdMillis = 700)
        assertNull(clip(activity))
        assertTrue(toasts.isEmpty())
        assertFalse(OverlayTouch.texts().contains("举报"))
        OverlayTouch.press("请先登录再使用哦")
        assertEquals(1, logins)
    }

    @Test
    fun aLongPressOpensTheMenuAndEachActionAnswersAndClosesIt() {
        val activity = show(requiresLogin = false)
        val actions = listOf("点赞" to "已点赞", "点踩" to "已点踩", "复制" to "已复制", "举报" to "已提交举报")
        // Each round reopens the menu with a long press, since choosing an action closes it, as
        // the next assertion checks.
        for ((action, _) in actions) {
            OverlayTouch.press("Sounds good", holdMillis = 700)
            OverlayTouch.press(action)
            assertFalse(OverlayTouch.texts().contains(action))
        }
        // One toast per action, in order; only the copy action reaches `onReplyCopied`.
        assertEquals(actions.map { it.second }, toasts)
        assertEquals("Sounds good", clip(activity))
        assertEquals(1, copied)
    }
}
