/*
 * `Executor` adapter that runs each task by posting it to a platform `Handler`, so tasks run on
 * that handler's looper thread in posting order.
 */
package push.client;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        // The boolean returned by `post` is ignored, so a task posted to a looper that has quit is
        // silently dropped.
        this.handler.post(runnable);
    }
}
