package app.compose.data

import app.compose.tooling.CompositionData
import app.compose.tooling.CompositionGroup
import app.compose.tooling.CompositionInstance
import app.compose.tooling.findContextGroupIndex

internal class CompositionDataView(val composition: Composition) : CompositionData, CompositionInstance {
  /**
   * Unlike the helpers below, this cast is unchecked and throws if the composition is not a
   * CompositionImpl.
   */
  private val impl
    get() = (composition as CompositionImpl).slotTable

  override val data: CompositionData
    get() = this

  override val parent: CompositionInstance?
    get() = parentComposition(composition)?.let { CompositionDataView(it) }

  // Looks up the group of this composition's context inside the parent composition's slot table.
  override val group: CompositionGroup?
    get() {
      val owner = parentComposition(composition)
      // Null when there is no parent or the parent's composition has no slot table.
      val impl = owner?.let { slotTableOf(it) } ?: return null
      val scope = parentContext(composition) ?: return null
      val index = impl.findContextGroupIndex(scope) ?: return null
      return impl.compositionGroupOf(index)
    }

  override val children
    get() = impl.children

  override val isEmpty: Boolean
    get() = impl.isEmpty

  override fun find(identityToFind: Any) = impl.find(identityToFind)

  private fun parentContext(composition: Composition): CompositionContext? =
    (composition as? CompositionImpl)?.parent

  private fun parentComposition(composition: Composition): Composition? =
    parentContext(composition)?.composition

  private fun slotTableOf(composition: Composition): SlotTable? =
    (composition as? CompositionImpl)?.slotTable

  /**
   * Views are equal when they wrap the same composition, so the new view that parent builds on
   * each read still matches earlier ones.
   */
  override fun equals(other: Any?): Boolean = other is CompositionDataView && composition == other.composition

  override fun hashCode(): Int = composition.hashCode() * 31
}
