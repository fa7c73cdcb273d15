package textcontextmenu

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession as ContextMenuScope
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider as MethodChannel
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider as ContextMenuProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates as ContextMenuItems
import kotlinx.coroutines.channels.Channel

/**
 * Implementation of the context menu system.
 *
 * This is a [ContextMenuProvider], but it also exposes a [ContextMenu] composable routine that is used
 * to render whatever menu is active.
 */
class BasicTextContextMenuProvider(
  private val content: @Composable (ContextMenuScope, MethodChannel,
    contextMenuItems: () -> ContextMenuItems) -> Unit,
) : ContextMenuProvider {

  /**
   * Held in snapshot state so that ContextMenu recomposes when a session starts or ends; null
   * means no menu is rendered.
   */
  private var activeSession: ContextMenuSession? by mutableStateOf(null)

  override suspend fun showTextContextMenu(request: MethodChannel) {
    // Create a new session. Each call to this routine has its own session.
    val session = ContextMenuSession(request)

    // The mutex ensures that only one menu at a time can be active.
    mutatorMutex.mutate {
      // mutate cancels a running mutation of equal priority and waits for it to finish, so the
      // earlier request's finally clears its session before this one is set.
      try {
        activeSession = session
        // Suspend the current coroutine until the session is closed or this coroutine is cancelled.
        session.awaitDismiss()
      } finally {
        // If we ended for any reason, including cancellation, make sure the active menu
        // gets wiped, so that [ContextMenu] no longer renders it.
        activeSession = null
      }
    }
  }

  /**
   * Actually renders the active context menu with [contextMenuItems].
   */
  @Composable
  fun ContextMenu(contextMenuItems: () -> ContextMenuItems) {
    // Retrieve the current session, if it exists. If there isn't one, then
    // we have nothing to do.
    val session = activeSession ?: return
    content(session, session.request, contextMenuItems)
  }

  private val mutatorMutex = MutatorMutex()

  /**
   * Closes only the current session; with none active this does nothing.
   */
  fun dismissContextMenu() = activeSession?.close() ?: Unit

  /**
   * The context menu session object tracks the current request and lets the menu be closed.
   *
   * Each request to show a context menu starts one session.
   */
  inner class ContextMenuSession(val request: MethodChannel) : ContextMenuScope {
    /**
     * Rendezvous channel between the waiting request and whoever closes the menu:
     * [awaitDismiss] suspends until [close] sends a [Unit], so [close] itself need not suspend.
     */
    private val dismissChannel = Channel<Unit>()

    suspend fun awaitDismiss() {
      dismissChannel.receive()
    }

    /**
     * Dismisses the context menu by releasing control back to the awaiter. Does not suspend.
     */
    override fun close() {
      // A rendezvous channel keeps no buffer, so this only succeeds while awaitDismiss is
      // suspended; a close with no waiter is dropped.
      dismissChannel.trySend(Unit)
    }
  }
}
