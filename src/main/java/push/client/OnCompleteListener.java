/*
 * Listener invoked with a `Task` once that task has completed.
 */
package push.client;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
