package push.client;

import android.content.Context;

import data.RequestExtras;

public final class ExtrasProvider {
    /** The calling app's identity, sent with each request. */
    public static RequestExtras fromContext(Context context) {
        return new RequestExtras(context.getPackageName());
    }
}
