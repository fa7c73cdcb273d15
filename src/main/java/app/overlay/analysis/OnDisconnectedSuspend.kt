/*
 * Suspend block that asks the controller to reconnect the stored session id; the scope it receives
 * is unused.
 */
package app.overlay.analysis

import kotlinx.coroutines.CoroutineScope

class OnDisconnectedSuspend(
    private val controller: OverlayAnalysisController,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit =
        OverlayAnalysisController.reconnect(controller, sessionId)
}
