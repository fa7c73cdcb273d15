package push.client;

import android.content.Context;

/** What PushManager.initialize installs: the app context and whether a token is requested at once. */
public class PushInitializer {
    public Context context;
    public boolean startRequested;
}
