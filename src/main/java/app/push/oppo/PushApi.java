/*
 * Declares a push-messaging client: setup and registration with an app key and secret,
 * registration id and token access, service control, notification cancel and batch send,
 * permission handling, and reporting of push events passed as JSON objects. Callbacks and a
 * listener are supplied through setters, and several older methods are marked deprecated. The
 * interface itself fixes no order of calls.
 */
package app.push.oppo;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import callback.PermissionCallback;
import callback.PushCallback;
import callback.RegisterCallback;
import callback.SetupCallback;
import callback.TagCallback;
import listener.PushListener;

public interface PushApi {
    void checkPermission();

    void clearNotifications();

    void pause();

    /**
     * register below takes the same arguments plus a JSONObject of options.
     */
    void registerPush(Context context, String appKey, String appSecret, RegisterCallback callback);

    void release();

    void setup(Context context, SetupCallback callback);

    void reportImpression(JSONObject data);

    void setAlias(String alias);

    void setPushCallback(PushCallback callback);

    void start();

    /**
     * This method and sendNotificationBatch both take an id list followed by four ints, whose
     * meaning the interface does not define.
     */
    void cancelNotifications(List<Integer> ids, int first, int second, int third, int fourth);

    void register(Context context, String appKey, String appSecret, JSONObject options, RegisterCallback callback);

    void sendNotificationBatch(List<Integer> ids, int first, int second, int third, int fourth, JSONObject options);

    void reportReceived(JSONObject data);

    @Deprecated
    void reportLegacyEvent(JSONObject data);

    void requestToken();

    @Deprecated
    void resetState();

    void setListener(PushListener listener);

    @Deprecated
    void sendLegacyEvent(int type, JSONObject data);

    void reportArrival(JSONObject data);

    @Deprecated
    void setBadge(int count);

    void setNotificationCallback(PushCallback callback);

    void startService();

    void stopService();

    void unRegister();

    void reportClick(JSONObject data);

    String getRegistrationId();

    /**
     * Unlike most methods here, this takes its own Context and returns a result directly instead
     * of through a callback.
     */
    boolean isSupportPush(Context context);

    void setTagCallback(TagCallback callback);

    void requestPermission(Activity activity, PermissionCallback callback, int requestCode);

    void reportExpose(JSONObject data);

    void reportPayload(JSONObject data);

    void reportSubscription(JSONObject data);

    void reportTransaction(JSONObject data);
}
