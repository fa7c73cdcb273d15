/*
 * Runs as a standalone program: main drives JUnitCore over the nested Run class, prints the trace
 * of each failure and exits with 0 on success, else 1. Run composes a BasicTextField inside
 * BoxWithConstraints under a BasicTextContextMenuProvider whose content records the open session
 * and its items in menu. It right-clicks the field once for each of the select-all and copy items,
 * runs that item, and prints the menu before and after, then the clipboard. Last it dismisses and
 * prints what CompositionDataView reports for each composition it named while composing.
 */
package textcontextmenu

import android.content.ClipboardManager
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
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import app.compose.data.CompositionDataView
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * README example: a text field's right-click menu drawn through [BasicTextContextMenuProvider] (Select all,
 * then Copy), and [CompositionDataView] over the window's composition and the subcomposition holding the
 * field. Run under Robolectric outside surefire.
 */
class TextContextMenuExample {
  companion object {
    @JvmStatic
    fun main(args: Array<String>) {
      // JUnitCore honours @RunWith on Run, so the test runs under Robolectric without a build
      // tool's test runner.
      val r = JUnitCore().run(Run::class.java)
      r.failures.forEach { System.err.println(it.trace) }
      exitProcess(if (r.wasSuccessful()) 0 else 1)
    }
  }

  @OptIn(ExperimentalFoundationApi::class)
  @RunWith(RobolectricTestRunner::class)
  class Run {
    /** The open menu's session and items, as the provider's content last drew them. */
    private var menu: Pair<TextContextMenuSession, List<TextContextMenuItem>>? = null
    /**
     * menu is set each time this content composes, so clearing it beforehand shows whether the
     * menu drew since.
     */
    private val provider = BasicTextContextMenuProvider { session, request, _ ->
      val items = request.data().components.filterIsInstance<TextContextMenuItem>()
      menu = session to items
      Column { items.forEach { BasicText(it.label) } }
    }

    @Test
    fun run() {
      ComposeFoundationFlags.isNewContextMenuEnabled = true
      var field: LayoutCoordinates? = null
      // Keyed by composition, so recomposing rewrites the same entry instead of adding another.
      val names = mutableMapOf<Composition, String>()
      val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
      activity.setContent {
        names[currentComposer.composition] = "window"
        CompositionLocalProvider(LocalTextContextMenuDropdownProvider provides provider) {
          BoxWithConstraints {
            names[currentComposer.composition] = "BoxWithConstraints"
            Column {
              BasicTextField(rememberTextFieldState("Meet at 7, gate B"), Modifier.onGloballyPositioned { field = it })
              provider.ContextMenu { field!! }
            }
          }
        }
      }
      idle()
      val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
      for (pick in listOf(TextContextMenuKeys.SelectAllKey, TextContextMenuKeys.CopyKey)) {
        menu = null
        // boundsInRoot is measured from the Compose root, the same space as events sent to the
        // ComposeView, so its centre lands inside the field.
        rightClick(root, field!!.boundsInRoot().center)
        val (session, items) = menu ?: error("no menu opened")
        // first throws if no item has that key, which ends the run with a failure.
        val item = items.first { it.key == pick }
        println("right click: menu ${items.map { it.label }}, click ${item.label}")
        // Cleared again so the next print shows closed unless the menu drew after the item ran.
        menu = null
        item.onClick(session)
        idle()
        println("  menu after the click: ${menu?.second?.map { it.label } ?: "closed"}")
      }
      // primaryClip is null if nothing was copied, and then the print shows null.
      val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip
      println("clipboard: ${clip?.getItemAt(0)?.text}")
      // menu has not been cleared since before the last item ran, so the print below shows any
      // draw since then, including one caused by dismissing.
      provider.dismissContextMenu()
      idle()
      println("dismiss with no menu open: ${menu?.second?.map { it.label } ?: "nothing drawn"}")

      for ((composition, name) in names) {
        val view = CompositionDataView(composition)
        // A parent whose composition was never named and a missing parent both print none, since
        // the lookup gives null for either.
        val parent = view.parent as CompositionDataView?
        val group = view.findContextGroup()
        // Slot classes print by simple name, and an empty slot prints null.
        println("composition $name: ${view.compositionGroups.count()} top groups, parent ${parent?.let { names[it.composition] } ?: "none"}, " +
          "context group " + (group?.let { "key ${it.key}, slots ${it.data.map { s -> s?.javaClass?.simpleName }}" } ?: "none"))
      }
    }

    /** A secondary-button mouse click; over a selection the field classifies the text off the main thread first. */
    private fun rightClick(root: View, at: Offset) {
      val time = SystemClock.uptimeMillis()
      for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val pointer = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_MOUSE }
        val coords = MotionEvent.PointerCoords().apply { x = at.x; y = at.y }
        val buttons = if (action == MotionEvent.ACTION_DOWN) MotionEvent.BUTTON_SECONDARY else 0
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1, arrayOf(pointer), arrayOf(coords), 0, buttons,
          1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0))
        idle()
      }
      // After the click, polls up to 40 times 50 ms apart, about 2 s in all, idling each time; it
      // returns once menu is set, and if it never is, the caller's error reports no menu.
      for (i in 0 until 40) {
        if (menu != null) return
        Thread.sleep(50)
        idle()
      }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
  }
}
