/*
 * Uploads image bytes under an object key prefix and returns the uploader's String result. The
 * bytes, prefix and overlay snapshot are fixed when the block is built. The controller supplies
 * the API config and receives upload progress.
 */
package app.overlay.analysis

import app.overlay.OverlaySnapshot
import com.cyralio.assistant.app.network.api.TosImageUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObjectKeyUploadSuspend(
    private val overlay: OverlaySnapshot,
    private val bytes: ByteArray,
    private val objectKeyPrefix: String,
    private val controller: OverlayAnalysisController
) : suspend (CoroutineScope) -> String {

    /**
     * The first two callback arguments are ignored. Each progress tick launches its own coroutine,
     * so ticks are not applied in step with the upload.
     */
    override suspend fun invoke(scope: CoroutineScope): String =
        TosImageUploader.INSTANCE.uploadImage(
            overlay,
            bytes,
            objectKeyPrefix,
            OverlayAnalysisController.apiConfig(controller)
        ) { _, _, progress ->
            // Progress is handed back to the controller's own scope
            OverlayAnalysisController.scope(controller).launch {
                // The controller is checked again for this overlay before each update, so ticks
                // from an upload that no longer applies are dropped.
                if (OverlayAnalysisController.shouldReportProgress(controller, overlay)) {
                    OverlayAnalysisController.updateProgress(controller, progress)
                }
            }
        }
}
