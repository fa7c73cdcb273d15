/*
 * Completes a task that carries no result value. Error code 0 completes it with a null result, and
 * a null or nonzero error is logged and set as the task's exception.
 */
package push.client;

import android.util.Log;

import com.hihonor.push.sdk.h_2;

import data.VoidResult;

public class VoidTask extends TaskApiCall<VoidResult> {
    public VoidTask(String uri, ApiClient apiClient) {
        super(uri, apiClient);
    }

    @Override
    public void handleResult(h_2 error, Object result) {
        if (error == null) {
            // A missing error object becomes ERROR_UNKNOWN, so it is reported as a failure rather
            // than success.
            error = ResultCode.ERROR_UNKNOWN.toPushError();
        }
        int code = error.a;
        ResultCode success = ResultCode.SUCCESS;
        // 0 is the success code
        if (code == 0) {
            // The incoming result object is ignored. Success always completes with null.
            this.taskCompletion.setResult((VoidResult) null);
            return;
        }
        Log.e("VoidTask", "task execute failed. error:" + error.a);
        this.taskCompletion.setException(error);
    }
}
