package push.client;

import com.hihonor.push.sdk.h_2;

import java.util.concurrent.Callable;

/**
 * Runs one callable on the executor and hands its result, or its error as code and message, to the
 * callback on the callback executor.
 */
public class TaskRunnable implements Runnable {
    public final ExecutorHolder executorHolder;
    public final Callable callable;
    public final Callback callback;

    public TaskRunnable(ExecutorHolder executorHolder, Callable callable, Callback callback) {
        this.executorHolder = executorHolder;
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Object result = callable.call();
            executorHolder.callbackExecutor.execute(new SuccessCallbackRunnable(executorHolder, callback, result));
        } catch (h_2 e) {
            ExecutorHolder.dispatchFailure(executorHolder, callback, e.a, e.getMessage());
        } catch (Exception e) {
            ExecutorHolder.dispatchFailure(executorHolder, callback, ResultCode.ERROR_INTERNAL_ERROR.code, String.valueOf(e));
        }
    }
}
