package push.client;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The app's push item: its token, with state 1 while push is on and 0 while it is off.
 */
public class GetPushItemsCallable implements Callable<List<PushItem>> {
    public final PushCore client;

    public GetPushItemsCallable(PushCore pushCore) {
        this.client = pushCore;
    }

    @Override
    public List<PushItem> call() throws Exception {
        PushItem item = new PushItem();
        item.setToken(new PushTokenCallable(this.client, false).call());
        item.setState(new QueryPushStatusCallable(this.client).call() ? 1 : 0);
        item.setTimestamp(System.currentTimeMillis());
        return Collections.singletonList(item);
    }
}
