/*
 * Holds the Context's cache directory, read once at construction, in a final field.
 */
package app.cache;

import android.content.Context;

import java.io.File;

/** The app's cache directory. */
public class Cache {
    public final File dir;

    public Cache(Context context) {
        this.dir = context.getCacheDir();
    }
}
