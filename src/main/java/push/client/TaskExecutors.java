/*
 * Singleton bundle of the shared main-thread executor and a private background pool created just
 * for this holder.
 */
package push.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final Executor mainExecutor = ExecutorProvider.getMainExecutor();
    /**
     * Uses `createBackgroundExecutor`, so this pool is separate from the one returned by
     * `ExecutorProvider.getBackgroundExecutor`.
     */
    public final ExecutorService executorService = ExecutorProvider.createBackgroundExecutor();
}
