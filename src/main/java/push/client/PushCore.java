package push.client;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hihonor.push.sdk.h_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The client's core: requests run on the background executor, callbacks on the main thread; each
 * request goes to the push service through the ApiClient and is waited for here.
 */
public final class PushCore {
    public static final PushCore INSTANCE = new PushCore();
    public static final long TIMEOUT_SECONDS = 30;
    public final ExecutorHolder executors = new ExecutorHolder();
    public final ApiClient apiClient = new ApiClient();
    public PushInitializer initializer;

    public PushCore() {
        executors.executor = TaskExecutors.INSTANCE.executorService;
        executors.callbackExecutor = TaskExecutors.INSTANCE.mainExecutor;
    }

    /** True when the Honor push service is installed on the device. */
    public boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ApiClient.SERVICE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public synchronized Context getContext() {
        return initializer == null ? null : initializer.context;
    }

    /** Sends the built call to the service and blocks until it is answered or times out. */
    public static <T> T sendRequest(PushCore core, TaskApiCall<T> call) throws h_2, InterruptedException, ExecutionException, TimeoutException {
        if (!core.isSupported(core.getContext())) {
            throw ResultCode.ERROR_SERVICE_MISSING.toPushError();
        }
        Task<T> task = call.taskCompletion.task;
        CountDownLatch answered = new CountDownLatch(1);
        task.addOnCompleteListener(t -> answered.countDown());
        core.apiClient.submit(call);
        if (!answered.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException("no answer to " + call.uri);
        }
        if (task.exception instanceof h_2) {
            throw (h_2) task.exception;
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
