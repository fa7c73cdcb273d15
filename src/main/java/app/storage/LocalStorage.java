/*
 * Keeps string values in one SharedPreferences file opened when constructed; put saves without
 * waiting for the disk write.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value storage, one private preferences file. */
public class LocalStorage {
    public final SharedPreferences prefs;

    public LocalStorage(Context context) {
        this.prefs = context.getSharedPreferences("app_storage", 0);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
