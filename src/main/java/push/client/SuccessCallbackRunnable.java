/*
 * Runnable that hands a stored result to a callback's `onSuccess`. It does nothing when the
 * callback is null.
 */
package push.client;

public class SuccessCallbackRunnable implements Runnable {
    public final Callback callback;
    public final Object result;

    /**
     * The executor holder argument is accepted but not stored. Only the callback and the result
     * are kept.
     */
    public SuccessCallbackRunnable(ExecutorHolder executorHolder, Callback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        Callback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(this.result);
        }
    }
}
