/*
 * A two-field message, enabled and name, with static setters and a dynamicMethod that returns
 * objects by method number; its default instance is passed to LiteMessage.registerDefaultInstance
 * at class load.
 */
package app.messages;

import core.LiteMessage;
import core.LiteMessageView;

public final class SettingsMessage extends LiteMessage implements LiteMessageView {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private boolean enabled;
    private String name = "";

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(SettingsMessage message, boolean value) {
        message.enabled = value;
    }

    public static void setName(SettingsMessage message, String value) {
        // getClass on a null value throws NullPointerException, so a null name fails before the
        // field changes.
        value.getClass();
        message.name = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        // method - 1 selects the result: 4 gives a new SettingsMessage, 5 a SettingsBuilder and 6
        // the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
