/*
 * Lite message holding one long value and a repeated extras list, with a shared default instance
 * registered at class load. dynamicMethod maps request 1 to a fixed byte, 3 to the field layout, 4
 * and 5 to a new message and a new LongValueMessageBuilder, 6 to the default, and every other
 * number to null.
 */
package app.messages;

import core.LiteList;
import core.LiteMessage;
import core.LiteMessageView;

public final class LongValueMessage extends LiteMessage implements LiteMessageView {
    private static final LongValueMessage DEFAULT_INSTANCE = new LongValueMessage();

    static {
        LiteMessage.registerDefaultInstance(LongValueMessage.class, DEFAULT_INSTANCE);
    }

    public static LongValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LongValueMessage();
            case 4:
                return new LongValueMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private long value;
    private LiteList extras = LiteMessage.emptyList();
}
