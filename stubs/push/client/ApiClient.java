// Stand-in for the Honor push service on the phone, the IPC end of the client's requests: it answers
// each request kind from its own state (tokens per package, the push switch) on its own thread.
package push.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import data.BooleanResult;
import data.TokenResult;
import data.VoidResult;

public class ApiClient {
    /** The package the service is installed under; PushCore.isSupported looks for it. */
    public static final String SERVICE_PACKAGE = "com.hihonor.android.pushagent";

    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Boolean> pushOn = new HashMap<>();
    final ExecutorService binder = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "honor-push-service");
        t.setDaemon(true);
        return t;
    });

    public void submit(TaskApiCall<?> call) {
        binder.execute(() -> call.deliverResult(ResultCode.SUCCESS.toPushError(), answer(call)));
    }

    synchronized Object answer(TaskApiCall<?> call) {
        String pkg = call.extras.packageName;
        switch (call.uri) {
            case "up_msg_request_push_token":
                return new TokenResult(tokens.computeIfAbsent(pkg, p -> UUID.randomUUID().toString().replace("-", "")));
            case "up_msg_unregister_push_token":
                tokens.remove(pkg);
                return new VoidResult();
            case "up_msg_query_push_status":
                return new BooleanResult(pushOn.getOrDefault(pkg, true));
            case "up_msg_turn_on_push":
            case "up_msg_turn_off_push":
                pushOn.put(pkg, call.uri.equals("up_msg_turn_on_push"));
                return new VoidResult();
            default:
                return null;
        }
    }
}
