/*
 * Exposes a Composition's slot table as CompositionData and CompositionInstance for tooling,
 * delegating group lookup, emptiness checks and find to that table. The parent link walks from the
 * composition's parent CompositionContext to its owning Composition and wraps it in a new view.
 * findContextGroup locates this composition's context group inside that parent's slot table. Views
 * are compared by their wrapped composition, so separately created wrappers of one composition are
 * equal.
 */
package app.compose.data

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.compositionGroupOf
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.runtime.tooling.findSubcompositionContextGroup as findContextGroupIndex

internal class CompositionDataView(val composition: Composition) : CompositionData, CompositionInstance {
  /**
   * The cast is unchecked, so any member reading impl throws ClassCastException if the composition
   * is not a CompositionImpl.
   */
  private val impl
    get() = (composition as CompositionImpl).slotTable

  override val data: CompositionData
    get() = this

  override val parent: CompositionInstance?
    get() = parentComposition(composition)?.let { CompositionDataView(it) }

  // Looks up the group of this composition's context inside the parent composition's slot table.
  override fun findContextGroup(): CompositionGroup? {
      val owner = parentComposition(composition)
      // Each step returns null on a missing parent, on a parent that is not a CompositionImpl, or
      // when the context group cannot be found.
      val impl = owner?.let { slotTableOf(it) } ?: return null
      val scope = parentContext(composition) ?: return null
      val index = impl.findContextGroupIndex(scope) ?: return null
      return impl.compositionGroupOf(index)
  }

  override val compositionGroups
    get() = impl.compositionGroups

  override val isEmpty: Boolean
    get() = impl.isEmpty

  override fun find(identityToFind: Any) = impl.find(identityToFind)

  private fun parentContext(composition: Composition): CompositionContext? =
    (composition as? CompositionImpl)?.parent

  private fun parentComposition(composition: Composition): Composition? =
    parentContext(composition)?.composition

  private fun slotTableOf(composition: Composition): SlotTable? =
    (composition as? CompositionImpl)?.slotTable

  override fun equals(other: Any?): Boolean = other is CompositionDataView && composition == other.composition

  /**
   * Derived only from composition, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = composition.hashCode() * 31
}
