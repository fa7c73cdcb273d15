/*
 * Process-wide lazy supplier of executors. The main executor and the shared background pool are
 * each created once under a common lock using double-checked locking on volatile fields.
 * `createBackgroundExecutor` instead builds a fresh, unshared pool on every call.
 */
package push.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorProvider {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();
    /**
     * Volatile so that the unlocked first null check sees a fully published executor once another
     * thread has created it.
     */
    public volatile Executor mainExecutor;
    public volatile ExecutorService backgroundExecutor;
    public final Object lock = new Object();

    public static Executor getMainExecutor() {
        if (INSTANCE.mainExecutor == null) {
            synchronized (INSTANCE.lock) {
                if (INSTANCE.mainExecutor == null) {
                    // Posts work to the main looper's handler, so tasks run on the platform UI
                    // thread.
                    INSTANCE.mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return INSTANCE.mainExecutor;
    }

    public static Executor getBackgroundExecutor() {
        if (INSTANCE.backgroundExecutor == null) {
            synchronized (INSTANCE.lock) {
                if (INSTANCE.backgroundExecutor == null) {
                    INSTANCE.backgroundExecutor = INSTANCE.newThreadPool();
                }
            }
        }
        return INSTANCE.backgroundExecutor;
    }

    /**
     * Unlike `getBackgroundExecutor`, each call returns a new pool. The caller owns it.
     */
    public static ExecutorService createBackgroundExecutor() {
        return INSTANCE.newThreadPool();
    }

    public final ExecutorService newThreadPool() {
        // The queue is unbounded, so `ThreadPoolExecutor` never grows past its single core thread.
        // Tasks queue up and run one at a time, and the maximum of 10 is never reached.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 10, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Lets even the core thread exit after 1 second idle, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }
}
