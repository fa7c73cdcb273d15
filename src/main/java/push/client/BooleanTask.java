/*
 * Completes a task that expects a `BooleanResult`. A null error is treated as unknown, and error
 * code 0 is success. A success whose payload is not a `BooleanResult` is turned into an
 * internal-error failure. Every other case is logged and stored as the task's exception.
 */
package push.client;

import android.util.Log;

import com.hihonor.push.sdk.h_2;

import data.BooleanResult;

public class BooleanTask extends TaskApiCall<BooleanResult> {
    public BooleanTask(String uri, ApiClient apiClient) {
        super(uri, apiClient);
    }

    @Override
    public void handleResult(h_2 error, Object result) {
        if (error == null) {
            // Treating a null error as ERROR_UNKNOWN keeps the code read on the next line from
            // dereferencing null.
            error = ResultCode.ERROR_UNKNOWN.toPushError();
        }
        int code = error.a;
        ResultCode success = ResultCode.SUCCESS;
        // 0 is the success code
        if (code == 0) {
            if (result instanceof BooleanResult) {
                this.taskCompletion.setResult((BooleanResult) result);
                return;
            }
            // Code 0 with a wrong or null payload falls through to the failure path below using
            // this replacement error.
            error = ResultCode.ERROR_INTERNAL_ERROR.toPushError();
        }
        Log.e("BooleanTask", "task execute failed. error:" + error.a);
        this.taskCompletion.setException(error);
    }
}
