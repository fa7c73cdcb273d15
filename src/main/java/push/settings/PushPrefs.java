/*
 * Reads and writes push registration values in one shared preferences file with a fixed name,
 * opened with mode 0, which is Context.MODE_PRIVATE. The values are an app id, a push id and its
 * expiry per app id, and a public key. Per-app keys are the app id followed by ".push_id" or
 * ".push_id_expire_time". The two per-app setters fall back to the stored app id when given an
 * empty or null one, but the getters do not. Writes use apply(), so they are queued rather than
 * written synchronously.
 */
package push.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public abstract class PushPrefs {
    public static String getAppId(Context context) {
        return getString2(context, "com.meizu.flyme.push", "app_id");
    }

    /**
     * There is no fallback here: a null appId builds the key "null.push_id" through string
     * concatenation, and a missing key returns "".
     */
    public static String getPushId(Context context, String appId) {
        return getString2(context, "com.meizu.flyme.push", appId + ".push_id");
    }

    public static void setPushIdExpireTime(Context context, String appId, int expireTime) {
        if (TextUtils.isEmpty(appId)) {
            appId = getAppId(context);
        }
        putInt2(context, "com.meizu.flyme.push", appId + ".push_id_expire_time", expireTime);
    }

    public static void putInt2(Context context, String prefsName, String key, int value) {
        getPrefs(context, prefsName).edit().putInt(key, value).apply();
    }

    public static void putString2(Context context, String prefsName, String key, String value) {
        getPrefs(context, prefsName).edit().putString(key, value).apply();
    }

    /**
     * A missing entry reads as 0 through readInt.
     */
    public static int getPushIdExpireTime(Context context, String appId) {
        return readInt(context, "com.meizu.flyme.push", appId + ".push_id_expire_time");
    }

    public static String getEncryptionPublicKey(Context context) {
        return getString2(context, "com.meizu.flyme.push", "encryption_public_key");
    }

    public static String getString2(Context context, String prefsName, String key) {
        return getPrefs(context, prefsName).getString(key, "");
    }

    public static int readInt(Context context, String prefsName, String key) {
        return getPrefs(context, prefsName).getInt(key, 0);
    }

    /**
     * The generic helpers take the file name as an argument, while every specific getter and
     * setter passes the same constant.
     */
    public static SharedPreferences getPrefs(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, 0);
    }

    public static void setPushId(Context context, String appId, String pushId) {
        if (TextUtils.isEmpty(appId)) {
            appId = getAppId(context);
        }
        putString2(context, "com.meizu.flyme.push", appId + ".push_id", pushId);
    }

    public static void setAppId(Context context, String appId) {
        putString2(context, "com.meizu.flyme.push", "app_id", appId);
    }

    public static void setEncryptionPublicKey(Context context, String key) {
        putString2(context, "com.meizu.flyme.push", "encryption_public_key", key);
    }
}
