/*
 * Builder for ConfigMessage whose one setter runs copyOnWrite if a build already happened, then
 * writes the payload through ConfigMessage.setConfig and returns itself for chaining.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class ConfigMessageBuilder extends LiteBuilder implements LiteMessageView {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigMessageBuilder setConfig(ConfigPayload value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigMessage.setConfig((ConfigMessage) instance, value);
        return this;
    }
}
