/*
 * Turns push on for this app: an up_msg_turn_on_push VoidTask with the app's extras goes through
 * PushCore.sendRequest, which blocks until answered or throws; nothing is returned.
 */
package push.client;

import java.util.concurrent.Callable;

public class TurnOnCallable implements Callable<Void> {
    public final PushCore client;

    public TurnOnCallable(PushCore pushCore) {
        this.client = pushCore;
    }

    @Override
    public Void call() throws Exception {
        VoidTask task = new VoidTask("up_msg_turn_on_push", (ApiClient) null);
        task.extras = ExtrasProvider.fromContext(this.client.getContext());
        PushCore.sendRequest(this.client, MethodCall.INSTANCE.build(task));
        return null;
    }
}
