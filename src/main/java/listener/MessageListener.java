package listener;

import android.content.Context;

/** Receives pass-through messages: the content and its serialized task id, seq id and timestamp. */
public interface MessageListener {
    void onMessage(Context context, String content, String meta);
}
