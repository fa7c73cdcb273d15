/*
 * Lite message holding one long timestamp and a repeated extras list that starts as
 * LiteMessage.emptyList(), with a shared default instance registered at class load.
 */
package app.messages;

import core.LiteList;
import core.LiteMessage;
import core.LiteMessageView;

public final class TimestampMessage extends LiteMessage implements LiteMessageView {
    private static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();

    static {
        LiteMessage.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        // Request 1 always reports the byte 1, since nothing here memoizes state. Requests 3 to 6
        // return the layout, a new message, a new TimestampMessageBuilder and the default, and all
        // others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimestampMessage();
            case 4:
                return new TimestampMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private long timestamp;
    private LiteList extras = LiteMessage.emptyList();
}
