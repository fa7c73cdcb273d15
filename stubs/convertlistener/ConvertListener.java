// Stand-in for the convert SDK's (not rebuilt) listener interface: the callbacks the app implements.
package convertlistener;

public interface ConvertListener {
    void onInitFailure(int errorCode, Throwable throwable);

    void onOtherError(int errorCode, Throwable throwable);

    void onInitSuccess();

    void onEventFailure(String eventName, int errorCode, String requestId, Throwable throwable);

    void onEventSuccess(String eventName, String requestId);
}
