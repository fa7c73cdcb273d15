/*
 * Unregisters the push token. It sends an unregister request through `PushCore` with extras taken
 * from the core's context, then clears the locally stored token. It always returns null.
 */
package push.client;

import android.content.Context;

import com.hihonor.push.sdk.h_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class UnregisterTokenCallable implements Callable {
    public final PushCore client;

    public UnregisterTokenCallable(PushCore pushCore) {
        this.client = pushCore;
    }

    @Override
    public Object call() throws h_2, InterruptedException, ExecutionException, TimeoutException {
        Context context = this.client.getContext();
        // No `ApiClient` is attached. The request is wrapped by `MethodCall.INSTANCE.build` and
        // then dispatched by `PushCore.sendRequest`.
        TaskApiCall voidTask = new VoidTask("up_msg_unregister_push_token", (ApiClient) null);
        voidTask.extras = ExtrasProvider.fromContext(context);
        PushCore.sendRequest(this.client, MethodCall.INSTANCE.build(voidTask));
        // This runs only if `sendRequest` returns without throwing. A failed request propagates
        // its exception and leaves the stored token in place.
        TokenCleaner.INSTANCE.clear(this.client.getContext(), null);
        return null;
    }
}
