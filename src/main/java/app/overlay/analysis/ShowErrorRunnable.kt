/*
 * Runnable that reports the stored error through the controller, unless the controller is already
 * destroyed.
 */
package app.overlay.analysis

class ShowErrorRunnable(
    private val controller: OverlayAnalysisController,
    private val error: Throwable
) : Runnable {

    override fun run() {
        if (!OverlayAnalysisController.isDestroyed(controller)) {
            OverlayAnalysisController.reportError(controller, error)
        }
    }
}
