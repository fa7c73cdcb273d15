/*
 * Lite message with a size and two repeated lists, registered as a shared default instance at
 * class load. Its field layout passes ListEntry.class among the layout strings, and its builders
 * come from ListMessageBuilder.
 */
package app.messages;

import core.ListEntry;
import core.LiteList;
import core.LiteMessage;
import core.LiteMessageView;

public final class ListMessage extends LiteMessage implements LiteMessageView {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();

    static {
        LiteMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        // Request 4 gives a new empty ListMessage and request 5 a new ListMessageBuilder, while
        // request 2 gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ListEntry.class, "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private int size;
    private LiteList second = LiteMessage.emptyList();
    private LiteList first = LiteMessage.emptyList();
}
