package app.vision.contour

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/** Finds texts in every window's Compose roots (popups included) and touches them as a finger would. */
object OverlayTouch {
    fun idle(millis: Long = 300) {
        for (t in 0 until millis step 50) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Infinite animations (a shimmer, a looping Lottie, an open popup's position check) stop at
     * once, as under Compose's own test rule; Robolectric's idle would run their frames forever.
     */
    @JvmStatic
    @OptIn(InternalComposeUiApi::class)
    fun endInfiniteAnimations() = WindowRecomposerPolicy.setFactory { root ->
        root.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("infinite animation")
        })
    }

    private fun roots(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList().forEach(::walk)
        return out
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)

    fun texts(): List<String> = roots().flatMap { root ->
        nodes((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** The first node showing [text], with its window's Compose root. */
    private fun find(text: String): Pair<View, SemanticsNode>? = roots().firstNotNullOfOrNull { root ->
        nodes((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { root to it }
    }

    /** Presses the centre of the first node showing [text] for [holdMillis], then lifts. */
    fun press(text: String, holdMillis: Long = 50) {
        val (root, node) = find(text) ?: throw AssertionError("no node shows \"$text\" in ${texts()}")
        val c = node.boundsInRoot.center
        pressAt(root, c.x, c.y, holdMillis)
    }

    /** Whether the node showing [text] is drawn whole, not cut by the edge of what scrolls it (boundsInRoot is cut to its parents). */
    fun shownWhole(text: String): Boolean = find(text)?.second?.let { it.boundsInRoot.height >= it.size.height } ?: false

    /** Presses the point (x, y) of [root], or of the first window's Compose root. */
    fun pressAt(root: View = roots().first(), x: Float, y: Float, holdMillis: Long = 50) {
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(50)
        // The long-press timeout runs on real time (kotlinx's default delay), in two hops.
        for (t in 100 until holdMillis step 50) {
            Thread.sleep(50)
            idle(50)
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // PressScale holds the press for its duration on real time before it clicks.
        repeat(8) {
            Thread.sleep(25)
            idle(50)
        }
    }
}
