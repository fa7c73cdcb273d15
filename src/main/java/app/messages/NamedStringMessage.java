/*
 * Lite message holding a name, a kind and an id, with a shared default instance registered at
 * class load. Its field layout includes KindVerifier.instance among the layout strings, and its
 * builder is NamedStringMessageBuilder.
 */
package app.messages;

import core.LiteMessage;
import core.LiteMessageView;

public final class NamedStringMessage extends LiteMessage implements LiteMessageView {
    private static final NamedStringMessage DEFAULT_INSTANCE = new NamedStringMessage();

    static {
        LiteMessage.registerDefaultInstance(NamedStringMessage.class, DEFAULT_INSTANCE);
    }

    public static NamedStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", KindVerifier.instance, "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NamedStringMessage();
            case 4:
                return new NamedStringMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private String name = "";
    /**
     * kind starts at 2 while id starts at 0, so a fresh message does not report zero for kind.
     */
    private int kind = 2;
    private int id;
}
