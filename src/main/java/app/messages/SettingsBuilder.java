/*
 * Builder for SettingsMessage. Its setters for the enabled flag and the name each run copyOnWrite
 * once after a build, clear isBuilt, delegate to SettingsMessage's static setter and return this.
 */
package app.messages;

import core.LiteBuilder;
import core.LiteMessageView;

public final class SettingsBuilder extends LiteBuilder implements LiteMessageView {
    public SettingsBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public final SettingsBuilder setEnabled(boolean value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SettingsMessage.setEnabled((SettingsMessage) instance, value);
        return this;
    }

    public final SettingsBuilder setName(String name) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SettingsMessage.setName((SettingsMessage) instance, name);
        return this;
    }
}
