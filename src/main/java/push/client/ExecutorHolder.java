/*
 * Pairs the executor that runs work with the executor that runs callbacks. `dispatchFailure` posts
 * a failure notification onto the callback executor.
 */
package push.client;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public Executor executor;
    public Executor callbackExecutor;

    /**
     * Requires `callbackExecutor` to be set already. The callback itself runs later on that
     * executor, not on the calling thread.
     */
    public static void dispatchFailure(ExecutorHolder executorHolder, Callback callback, int code, String message) {
        executorHolder.callbackExecutor.execute(new FailureCallbackRunnable(executorHolder, callback, code, message));
    }
}
