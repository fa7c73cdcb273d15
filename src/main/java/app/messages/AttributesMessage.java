/*
 * Lite message holding a label, a level, an AttributeSource and a code, with one shared default
 * instance registered with LiteMessage when the class loads. dynamicMethod answers LiteMessage's
 * numbered requests with a fixed byte, the field layout, a new message, a new builder or the
 * default.
 */
package app.messages;

import core.AttributeSource;
import core.LiteMessage;
import core.LiteMessageView;

public final class AttributesMessage extends LiteMessage implements LiteMessageView {
    private static final AttributesMessage DEFAULT_INSTANCE = new AttributesMessage();

    static {
        LiteMessage.registerDefaultInstance(AttributesMessage.class, DEFAULT_INSTANCE);
    }

    public static AttributesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        // Subtracting one makes request 1 hit case 0, so request 2 and anything past 6 land in
        // default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AttributesMessage();
            case 4:
                return new AttributesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private String label = "";
    private int level = 0;
    private AttributeSource source;
    private int code = 93;
}
