/*
 * Coroutine exception handler that sends failures to the main thread, where ShowErrorRunnable
 * reports them through the controller.
 */
package app.overlay.analysis

class MainThreadExceptionHandler(
    private val controller: OverlayAnalysisController
) : kotlin.coroutines.AbstractCoroutineContextElement(
    kotlinx.coroutines.CoroutineExceptionHandler
),
    kotlinx.coroutines.CoroutineExceptionHandler {

    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        // Cancellation is a normal stop, not an error, so the user sees nothing.
        if (exception is java.util.concurrent.CancellationException) {
            return
        }
        // A new main-looper Handler is made for each exception, so reporting runs on the UI
        // thread.
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        handler.post(ShowErrorRunnable(controller, exception))
    }
}
