/*
 * Runnable that delivers a failure code and message to a callback when it runs, typically on a
 * callback executor.
 */
package push.client;

public class FailureCallbackRunnable implements Runnable {
    public final Callback callback;
    public final int code;
    public final String message;

    public FailureCallbackRunnable(ExecutorHolder executorHolder, Callback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // A null callback makes the run a no-op, so fire-and-forget requests can pass no callback.
        Callback callback = this.callback;
        if (callback != null) {
            callback.onFailure(this.code, this.message);
        }
    }
}
