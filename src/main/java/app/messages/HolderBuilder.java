/*
 * Builds a StreamConfig from four child builders, building each one and storing the result through
 * StreamConfig's static setters. Every setter first runs copyOnWrite when isBuilt is set and
 * clears the flag, so copyOnWrite runs at most once after each build and before the write. Each
 * setter then returns this for chaining.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class HolderBuilder extends LiteBuilder implements LiteMessageView {
    public HolderBuilder() {
        super(StreamConfig.getDefaultInstance());
    }

    public final HolderBuilder setSettings(SettingsBuilder settings) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // A null argument throws NullPointerException at build(). The built object is stored
        // through setExtras, although the method is named setSettings.
        StreamConfig.setExtras((StreamConfig) instance, (SettingsMessage) settings.build());
        return this;
    }

    public final HolderBuilder setOptions(OptionsBuilder options) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StreamConfig.setOptions((StreamConfig) instance, (Options) options.build());
        return this;
    }

    public final HolderBuilder setInfo(SessionConfigBuilder info) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StreamConfig.setHeader((StreamConfig) instance, (SessionConfig) info.build());
        return this;
    }

    public final HolderBuilder setConfigValue(ConfigMessageBuilder configValue) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StreamConfig.setBody((StreamConfig) instance, (ConfigMessage) configValue.build());
        return this;
    }
}
