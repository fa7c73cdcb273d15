/*
 * Listener invoked with a `Task` to receive its result.
 */
package push.client;

public interface OnResultListener<TResult> {
    void onResult(Task<TResult> task);
}
