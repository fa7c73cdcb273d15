/*
 * Base for a push request identified by a URI. It carries the request extras, a key derived from
 * the URI, and the completion source that receives the outcome. `deliverResult` forwards an
 * outcome to the subclass's `handleResult` only while a completion source is attached.
 */
package push.client;

import android.util.Log;

import com.hihonor.push.sdk.h_2;

import data.RequestExtras;

public abstract class TaskApiCall<TResult> {
    public final ApiClient apiClient;
    /**
     * Assigned after construction by whoever issues the request. While it is null the call is
     * treated as canceled and results are dropped.
     */
    public TaskCompletionSource<TResult> taskCompletion;
    public RequestExtras extras;
    public final TaskKey taskKey;
    public final String uri;

    public TaskApiCall(String uri, ApiClient apiClient) {
        this.uri = uri;
        this.apiClient = apiClient;
        // Calls sharing a normalized key compare equal, so requests of the same kind can be
        // grouped.
        this.taskKey = TaskKey.of(this.uri);
    }

    public final void deliverResult(h_2 error, Object result) {
        // Subclasses call `taskCompletion` without a null check, so this guard is what keeps them
        // from failing on a canceled call.
        if (this.taskCompletion != null) {
            handleResult(error, result);
            return;
        }
        Log.e("TaskApiCall", "This Task has been canceled, uri:" + this.uri);
    }

    public abstract void handleResult(h_2 error, Object result);
}
