package handler;

import android.content.Context;
import android.content.Intent;

import listener.MessageListener;

/**
 * One kind of push intent: the dispatcher picks the handler whose type matches, parses the intent
 * into a message, dispatches it to the listener and reports clicks on it.
 */
public abstract class BasePushHandler {
    public abstract String getType();

    public abstract void dispatchMessage(Context context, Object message, MessageListener listener);

    public abstract void handleClick(Context context, Object message);

    public abstract Object parseIntent(Context context, Intent intent);
}
