/*
 * Suspend block that asks the native recovery store to prune the scope for one overlay snapshot.
 * It uses the controller's API config and returns nothing.
 */
package app.overlay.analysis

import app.overlay.OverlaySnapshot
import com.cyralio.assistant.app.network.api.NativeRecoveryStore
import kotlinx.coroutines.CoroutineScope

class RecoveryScopeSuspend(
    private val overlay: OverlaySnapshot,
    private val controller: OverlayAnalysisController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The config is read from the controller when the block runs, not when it is built.
        NativeRecoveryStore.instance.pruneScope(
            overlay,
            OverlayAnalysisController.apiConfig(controller)
        )
    }
}
