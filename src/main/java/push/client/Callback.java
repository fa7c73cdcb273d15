/*
 * Asynchronous result receiver with separate failure (code, message) and success paths.
 */
package push.client;

public interface Callback<T> {
    void onFailure(int code, String message);

    void onSuccess(T result);
}
