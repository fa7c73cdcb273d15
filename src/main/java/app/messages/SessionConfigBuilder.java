/*
 * Builds a SessionConfig through chained setters. Each setter writes into the instance held in b
 * by calling a SessionConfig static setter, then returns this builder.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class SessionConfigBuilder extends vf_2 implements mh_2 {
    public SessionConfigBuilder() {
        super(SessionConfig.getDefaultInstance());
    }

    public final SessionConfigBuilder setTitle(String value) {
        // Every setter opens with this guard: when c is true, k() runs and c is cleared, so a run
        // of consecutive setter calls calls k() only on the first.
        if (this.c) {
            this.k();
            this.c = false;
        }

        SessionConfig.setTitle((SessionConfig) this.b, value);
        return this;
    }

    public final SessionConfigBuilder setEnabled(boolean value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        SessionConfig.setEnabled((SessionConfig) this.b, value);
        return this;
    }

    public final SessionConfigBuilder addItems(Item value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        SessionConfig.addItems((SessionConfig) this.b, value);
        return this;
    }

    public final SessionConfigBuilder setCredentials(SettingsBuilder3 value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        // The given SettingsBuilder3 is built at this point and its result cast to Settings, which
        // throws ClassCastException if it is anything else.
        SessionConfig.setCredentials((SessionConfig) this.b, (Settings) value.build());
        return this;
    }

    public final SessionConfigBuilder setHeader(ConfigMessageBuilder value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        SessionConfig.setHeader((SessionConfig) this.b, (ConfigMessage) value.build());
        return this;
    }
}
