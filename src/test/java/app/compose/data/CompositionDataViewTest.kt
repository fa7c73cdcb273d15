/*
 * Builds a real composition holding a subcomposition under Robolectric and checks what
 * CompositionDataView reads from it: groups, parent link and context group.
 */
package app.compose.data

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.tooling.CompositionGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompositionDataViewTest {
  @Test
  fun readsTheGroupsAndTheParentOfARealSubcomposition() {
    var outer: Composition? = null
    var inner: Composition? = null
    // BoxWithConstraints composes its content in a separate subcomposition, so inner and outer
    // capture different Compositions.
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
      outer = currentComposer.composition
      BoxWithConstraints {
        inner = currentComposer.composition
        BasicText(remember { "hello groups" })
      }
    }
    // Runs pending main-thread work so composition, including the subcomposition, has happened
    // before the captures are used.
    shadowOf(Looper.getMainLooper()).idle()

    val view = CompositionDataView(inner!!)
    assertFalse(view.isEmpty)
    assertTrue(view.compositionGroups.any { it.holds("hello groups") })
    val parent = view.parent
    // Views over the same composition compare equal, and the outer one has no parent.
    assertEquals(CompositionDataView(outer!!), parent)
    assertNull(parent!!.parent)
    val contextGroup = view.findContextGroup()
    assertNotNull(contextGroup)
    // The inner view's context group is found again in the parent's slot data by its identity,
    // with the same key; the outer composition has none.
    assertEquals(contextGroup!!.key, view.parent!!.data.find(contextGroup.identity!!)!!.key)
    assertNull(CompositionDataView(outer!!).findContextGroup())
  }

  /**
   * Searches a group's own slot data, then its children recursively.
   */
  private fun CompositionGroup.holds(value: Any): Boolean =
    value in data || compositionGroups.any { it.holds(value) }
}
