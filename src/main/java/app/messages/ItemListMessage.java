/*
 * Lite message with a title, a header, a footer and three repeated lists, registering its shared
 * default instance when the class loads. dynamicMethod answers numbered requests with a fixed
 * byte, the field layout built from the default instance, a new message, a new
 * ItemListMessageBuilder or the default itself.
 */
package app.messages;

import core.ItemListFooter;
import core.ItemListHeader;
import core.LiteList;
import core.LiteMessage;
import core.LiteMessageView;

public final class ItemListMessage extends LiteMessage implements LiteMessageView {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    static {
        LiteMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private String title = "";
    private ItemListHeader header;
    private ItemListFooter footer;
    /**
     * The lists start as LiteMessage.emptyList() rather than null, while header and footer stay
     * null until set.
     */
    private LiteList first = LiteMessage.emptyList();
    private LiteList second = LiteMessage.emptyList();
    private LiteList third = LiteMessage.emptyList();
}
