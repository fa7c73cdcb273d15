/*
 * Single-method callback receiving an integer status together with an error string.
 */
package app.callback;

public interface ResultCallback {
    void onResult(int status, String error);
}
