package push.client;

import android.content.Context;

import java.util.concurrent.Callable;

import data.TokenResult;

/**
 * Requests the push token and keeps the app's copy of it; at initialization (autoInit) no caller
 * waits for it, so the stored copy is all that remains.
 */
public class PushTokenCallable implements Callable<String> {
    public final PushCore client;
    public final boolean autoInit;

    public PushTokenCallable(PushCore pushCore, boolean autoInit) {
        this.client = pushCore;
        this.autoInit = autoInit;
    }

    @Override
    public String call() throws Exception {
        Context context = this.client.getContext();
        GetPushTokenTask task = new GetPushTokenTask("up_msg_request_push_token", (ApiClient) null);
        task.extras = ExtrasProvider.fromContext(context);
        TokenResult result = PushCore.sendRequest(this.client, MethodCall.INSTANCE.build(task));
        TokenCleaner.INSTANCE.save(context, result.token);
        if (this.autoInit) {
            Logger.logWithCaller("token requested at initialization");
        }
        return result.token;
    }
}
