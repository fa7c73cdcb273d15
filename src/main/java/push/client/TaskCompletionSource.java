/*
 * Producer side of a `Task`. Whichever of `setResult` or `setException` runs first completes the
 * task, and any later calls are ignored.
 */
package push.client;

public class TaskCompletionSource<TResult> {
    public final Task<TResult> task = new Task();

    public void setException(Exception exception) {
        Task<TResult> task = this.task;
        synchronized (task.lock) {
            // The check and the update run under the task's lock, so concurrent completions cannot
            // both win. `notifyAll` wakes threads waiting on that lock.
            if (!task.isComplete) {
                task.isComplete = true;
                task.exception = exception;
                task.lock.notifyAll();
                // Listeners are notified while the lock is still held.
                task.notifyListeners();
            }
        }
    }

    public void setResult(TResult result) {
        Task<TResult> task = this.task;
        synchronized (task.lock) {
            if (!task.isComplete) {
                task.isComplete = true;
                task.result = result;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }
}
