package push.client;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the app's copy of its push token, and removes it once the token is unregistered. */
public final class TokenCleaner {
    public static final TokenCleaner INSTANCE = new TokenCleaner();
    public static final String PREFS = "honor_push";
    public static final String KEY_TOKEN = "push_token";

    public void save(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /** Removes the stored token; a non-null token removes it only if it is the stored one. */
    public void clear(Context context, String token) {
        SharedPreferences prefs = prefs(context);
        if (token == null || token.equals(prefs.getString(KEY_TOKEN, null))) {
            prefs.edit().remove(KEY_TOKEN).apply();
        }
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, 0);
    }
}
