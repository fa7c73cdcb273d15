/*
 * Singleton entry point for push operations. Each public request wraps a `Callable` for
 * `PushCore.INSTANCE` in a `TaskRunnable` and submits it to the core's work executor, so no
 * request blocks the caller. The caller's `Callback` travels with the runnable. `initialize`
 * installs the core's initializer once and may start a token request immediately.
 */
package push.client;

import android.content.Context;

import java.util.List;

public class PushManager {
    public static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context) {
        return PushCore.INSTANCE.isSupported(context);
    }

    public void unregisterToken(Callback<Void> callback) {
        PushCore pushCore = PushCore.INSTANCE;
        ExecutorHolder executorHolder = pushCore.executors;
        // The work executor comes from `pushCore.executors`, so that holder must be populated
        // before any request is made.
        executorHolder.executor.execute(new TaskRunnable(executorHolder, new UnregisterTokenCallable(pushCore), callback));
    }

    public void isPushEnabled(Callback<Boolean> callback) {
        PushCore pushCore = PushCore.INSTANCE;
        ExecutorHolder executorHolder = pushCore.executors;
        executorHolder.executor.execute(new TaskRunnable(executorHolder, new QueryPushStatusCallable(pushCore), callback));
    }

    public void getToken(Callback<String> callback) {
        PushCore pushCore = PushCore.INSTANCE;
        ExecutorHolder executorHolder = pushCore.executors;
        // The false flag distinguishes this caller-requested token fetch from the automatic fetch
        // started by `initialize`, which passes true.
        executorHolder.executor.execute(new TaskRunnable(executorHolder, new PushTokenCallable(pushCore, false), callback));
    }

    public void getPushItems(Callback<List<PushItem>> callback) {
        PushCore pushCore = PushCore.INSTANCE;
        ExecutorHolder executorHolder = pushCore.executors;
        executorHolder.executor.execute(new TaskRunnable(executorHolder, new GetPushItemsCallable(pushCore), callback));
    }

    public void initialize(Context context, boolean enabled) {
        PushCore pushCore = PushCore.INSTANCE;
        PushInitializer pushInitializer = new PushInitializer();
        // The application context is stored instead of the given context, so the initializer does
        // not hold on to an activity.
        pushInitializer.context = context.getApplicationContext();
        pushInitializer.startRequested = enabled;
        boolean shouldRequestToken = false;
        // Locking on the core makes the null check and the assignment atomic. Only the first
        // `initialize` call installs its initializer, and later calls, including ones with a
        // different `enabled` value, are ignored.
        synchronized (pushCore) {
            if (pushCore.initializer == null) {
                pushCore.initializer = pushInitializer;
                shouldRequestToken = pushInitializer.startRequested;
            }
        }
        // The token request is submitted outside the lock. It happens only when this call
        // installed the initializer with start requested.
        if (shouldRequestToken) {
            ExecutorHolder executorHolder = pushCore.executors;
            // No callback is attached, so the outcome of this automatic token fetch is not
            // reported to any caller.
            executorHolder.executor.execute(new TaskRunnable(executorHolder, new PushTokenCallable(pushCore, true), (Callback) null));
        }
    }

    public void turnOnPush(Callback<Void> callback) {
        PushCore pushCore = PushCore.INSTANCE;
        ExecutorHolder executorHolder = pushCore.executors;
        executorHolder.executor.execute(new TaskRunnable(executorHolder, new TurnOnCallable(pushCore), callback));
    }

    public void turnOffPush(Callback<Void> callback) {
        PushCore pushCore = PushCore.INSTANCE;
        ExecutorHolder executorHolder = pushCore.executors;
        executorHolder.executor.execute(new TaskRunnable(executorHolder, new TurnOffCallable(pushCore), callback));
    }
}
