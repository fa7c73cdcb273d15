/*
 * Robolectric Compose tests for single overlay parts, each composed in a fresh `ComponentActivity`
 * and read or touched through `OverlayTouch`. The confirm-dialog test collects results in order,
 * then swaps its options through snapshot state to check the dismiss flags. The membership notice
 * is checked for its subscribe button and how it reacts to a status change. The error view is
 * checked for the text the mapper returns. The execution animation is checked for its state
 * mapping and its two Lottie assets.
 */
package app.vision.contour

import app.compose.data.h0_2
import app.errors.ErrorMessageMapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import overlay.CreationState

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverlayPartsTest {
    /**
     * `setup()` drives the activity through create, start and resume, so `setContent` composes at
     * once.
     */
    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Both dismiss flags take the same value, so one argument turns backdrop and Back dismissal on
     * or off together.
     */
    private fun options(dismissible: Boolean) =
        NativeConfirmDialogOptions("清空记录", "清空后无法恢复", "确定", "取消", ConfirmButtonStyle.DESTRUCTIVE, dismissible, dismissible)

    @Test
    fun theConfirmDialogAnswersByItsButtonsAndByItsDismissFlags() {
        val results = mutableListOf<NativeConfirmResult>()
        // Held in snapshot state, so the reassignment further down recomposes the dialog with new
        // flags, without a new activity.
        var options by mutableStateOf(options(dismissible = true))
        val activity = activity()
        // The dialog is always shown, so each gesture below answers the same instance, and the
        // results list keeps their order.
        activity.setContent { NativeConfirmDialogKt.NativeConfirmDialog(true, options, { results += it; Unit }, currentComposer, 0) }
        OverlayTouch.idle()
        assertTrue(OverlayTouch.texts().containsAll(listOf("清空记录", "清空后无法恢复")))
        OverlayTouch.press("确定")
        OverlayTouch.press("取消")
        OverlayTouch.pressAt(x = 4f, y = 4f) // the backdrop
        activity.onBackPressedDispatcher.onBackPressed()
        OverlayTouch.idle()
        // Confirm, cancel, backdrop, Back: the last two both count as a dismissal.
        assertEquals(listOf(NativeConfirmResult.CONFIRM, NativeConfirmResult.CANCEL, NativeConfirmResult.DISMISS, NativeConfirmResult.DISMISS), results)

        // With both flags false, the same backdrop press and Back must add nothing, so the size
        // stays at the earlier 4.
        options = options(dismissible = false)
        OverlayTouch.idle()
        OverlayTouch.pressAt(x = 4f, y = 4f)
        activity.onBackPressedDispatcher.onBackPressed()
        OverlayTouch.idle()
        assertEquals(4, results.size)
    }

    @Test
    fun theMembershipNoticeOffersTheSubscriptionAndHidesForAnActiveOne() {
        // Snapshot state, so setting it to "active" recomposes the notice without re-creating the
        // content.
        var status by mutableStateOf("expired")
        var subscribed = 0
        activity().setContent {
            TopMembershipNoticeKt.TopMembershipNotice(3, 10, status, { subscribed++ }, null, h0_2.w(currentComposer), 0, 16)
        }
        OverlayTouch.idle()
        OverlayTouch.press("开通会员")
        // One press must call the subscribe lambda exactly once.
        assertEquals(1, subscribed)
        status = "active"
        OverlayTouch.idle()
        assertFalse(OverlayTouch.texts().contains("开通会员"))
    }

    @Test
    fun theErrorViewShowsTheMappedMessage() {
        // The test does not fix the wording. It only requires that the view shows whatever the
        // mapper returns for status 429.
        val message = ErrorMessageMapper.instance.messageForStatus(429)
        activity().setContent { SupportViewsKt.errorView(message, null, currentComposer, 0, 2) }
        OverlayTouch.idle()
        assertTrue(OverlayTouch.texts().contains(message))
    }

    @Test
    fun theExecutionAnimationFollowsTheCreationStateAndItsAssetLoads() {
        // `Parsing` maps to `Playing`, `Success` to `Ended` and `Idle` to `IdleFirstFrame`.
        assertEquals(LottieOverlayState.Playing, ExecutionLottieOverlayKt.getState(CreationState.Parsing()))
        assertEquals(LottieOverlayState.Ended, ExecutionLottieOverlayKt.getState(CreationState.Success.INSTANCE))
        assertEquals(LottieOverlayState.IdleFirstFrame, ExecutionLottieOverlayKt.getState(CreationState.Idle.INSTANCE))
        for (asset in listOf("lottie/overlay_execute.json", "lottie/checkcopy.json")) {
            // The asset path is the assertion message, so a failure names the file.
            // `fromAssetSync` yields a null value when the asset is absent or fails to parse.
            assertNotNull(asset, LottieCompositionFactory.fromAssetSync(RuntimeEnvironment.getApplication(), asset).value)
        }
        // Only checks that composing in the `Ended` state and idling complete without throwing.
        activity().setContent { ExecutionLottieOverlayKt.ExecutionLottieOverlay(LottieOverlayState.Ended, 120f, 120f, null, h0_2.w(currentComposer), 0, 8) }
        OverlayTouch.idle()
    }
}
