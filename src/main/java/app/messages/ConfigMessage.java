/*
 * Lite message carrying a ConfigPayload, several section messages and an enabled flag, and only
 * the payload has a setter here. newBuilder asks the registered default instance for a builder.
 * ConfigMessageBuilder then writes the payload through the static setConfig, which records
 * presence in bitField0.
 */
package app.messages;

import core.LiteMessage;
import core.LiteMessageView;

public final class ConfigMessage extends LiteMessage implements LiteMessageView {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessageBuilder newBuilder() {
        // The cast depends on createBuilder yielding the type that dynamicMethod's builder case
        // returns, a ConfigMessageBuilder.
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(ConfigMessage configMessage, ConfigPayload config) {
        // Throws NullPointerException when config is null.
        config.getClass();
        configMessage.config = config;
        // Bit 1 of bitField0 marks the payload as set, and the other bits are left as they were.
        configMessage.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private int bitField0;
    private ConfigPayload config;
    private AlphaSection alpha;
    private ZetaSection zeta;
    private BetaSection beta;
    private GammaSection gamma;
    private DeltaSection delta;
    private EpsilonSection epsilon;
    private boolean enabled;
}
