/*
 * Runnable that executes the wrapped `MethodCall.Action` on whichever thread runs it.
 */
package push.client;

public class ReleaseRunnable implements Runnable {
    public final MethodCall.Action task;

    public ReleaseRunnable(MethodCall.Action action) {
        this.task = action;
    }

    @Override
    public void run() {
        this.task.execute();
    }
}
