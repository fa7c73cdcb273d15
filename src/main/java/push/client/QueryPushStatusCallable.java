/*
 * Asks the push service whether push is on for this app: an up_msg_query_push_status BooleanTask
 * carrying the app's extras goes through PushCore.sendRequest, which blocks until it is answered,
 * and the answer's value is returned.
 */
package push.client;

import java.util.concurrent.Callable;

import data.BooleanResult;

public class QueryPushStatusCallable implements Callable<Boolean> {
    public final PushCore client;

    public QueryPushStatusCallable(PushCore pushCore) {
        this.client = pushCore;
    }

    @Override
    public Boolean call() throws Exception {
        BooleanTask task = new BooleanTask("up_msg_query_push_status", (ApiClient) null);
        task.extras = ExtrasProvider.fromContext(this.client.getContext());
        BooleanResult result = PushCore.sendRequest(this.client, MethodCall.INSTANCE.build(task));
        return result.value;
    }
}
