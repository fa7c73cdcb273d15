/*
 * Checks under Robolectric that, with the new context menu flag on, a secondary-button mouse click
 * on a BasicTextField makes a BasicTextContextMenuProvider draw its menu, and that
 * dismissContextMenu removes it. The DisposableEffect keyed on the session fills open with the
 * item labels, and its disposal clears open, so open is non-null only while the menu is composed.
 * The flag is global, so each test instance saves its value and puts it back after the test.
 */
package textcontextmenu

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.Modifier
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalFoundationApi::class)
@RunWith(RobolectricTestRunner::class)
class BasicTextContextMenuProviderTest {
  private val flag = ComposeFoundationFlags.isNewContextMenuEnabled

  @After
  fun restoreFlag() {
    ComposeFoundationFlags.isNewContextMenuEnabled = flag
  }

  @Test
  fun aRightClickOnATextFieldOpensTheMenuAndDismissClosesIt() {
    ComposeFoundationFlags.isNewContextMenuEnabled = true
    var open: List<String>? = null
    val provider = BasicTextContextMenuProvider { session, request, anchor ->
      val labels = request.data().components.filterIsInstance<TextContextMenuItem>().map { it.label }
      // Runs on every draw of the menu, so a menu drawn against a field that is not attached fails
      // the test.
      assertTrue(anchor().isAttached)
      DisposableEffect(session) {
        open = labels
        onDispose { open = null }
      }
      Column { labels.forEach { BasicText(it) } }
    }
    var field: LayoutCoordinates? = null
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      CompositionLocalProvider(LocalTextContextMenuDropdownProvider provides provider) {
        Column {
          BasicTextField(rememberTextFieldState("some text"), Modifier.onGloballyPositioned { field = it })
          // field is filled by onGloballyPositioned, so the anchor would throw on !! if the menu
          // asked for it before the first layout.
          provider.ContextMenu { field!! }
        }
      }
    }
    idle()
    assertNull(open)
    // The field sits at the top left of the ComposeView, which is the content view's first child,
    // so half its size is its centre in that view's coordinates.
    rightClick(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0), field!!.size.width / 2f, field!!.size.height / 2f)
    assertTrue(open!!.isNotEmpty())

    provider.dismissContextMenu()
    idle()
    assertNull(open)
  }

  /**
   * A mouse down holding the secondary button, then an up holding none, both at one time stamp;
   * idling after each lets Compose handle one event before the next.
   */
  private fun rightClick(root: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
      val pointer = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_MOUSE }
      val coords = MotionEvent.PointerCoords().apply { this.x = x; this.y = y }
      val buttons = if (action == MotionEvent.ACTION_DOWN) MotionEvent.BUTTON_SECONDARY else 0
      val event = MotionEvent.obtain(time, time, action, 1, arrayOf(pointer), arrayOf(coords), 0, buttons,
        1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0)
      root.dispatchTouchEvent(event)
      event.recycle()
      idle()
    }
  }

  /**
   * Advances the main looper 200 ms and runs the tasks due by then, so recomposition and layout
   * have finished when it returns.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
}
