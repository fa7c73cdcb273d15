package push.client;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of one request, completed once by its TaskCompletionSource.
 */
public class Task<TResult> {
    public final Object lock = new Object();
    public boolean isComplete;
    public TResult result;
    public Exception exception;
    public final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    /** Runs the listener at once if the task is complete, else when it completes. */
    public void addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!isComplete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    /** Called under lock once the task is complete. */
    public void notifyListeners() {
        for (OnCompleteListener<TResult> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
