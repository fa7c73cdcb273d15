package push.client;

/**
 * Prepares a request for PushCore.sendRequest: attaches the completion source its answer goes to.
 */
public final class MethodCall {
    public static final MethodCall INSTANCE = new MethodCall();

    public interface Action {
        void execute();
    }

    public <T extends TaskApiCall<?>> T build(T call) {
        call.taskCompletion = new TaskCompletionSource();
        return call;
    }
}
