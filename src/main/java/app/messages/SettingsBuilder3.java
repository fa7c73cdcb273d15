/*
 * Builder seeded with Settings' default instance, whose five setters share one pattern. Each
 * checks c, calls k() and clears c when c is true, then passes b, cast to Settings, with the value
 * to the matching static Settings setter, and returns this for chaining.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class SettingsBuilder3 extends vf_2 implements mh_2 {
    public SettingsBuilder3() {
        super(Settings.getDefaultInstance());
    }

    public final SettingsBuilder3 setRate(float value) {
        // The check runs before every write. The first setter call after c becomes true runs k()
        // once, and later calls skip it until c is true again.
        if (this.c) {
            this.k();
            this.c = false;
        }

        // The cast throws ClassCastException if b holds anything other than a Settings.
        Settings.setRate((Settings)this.b, value);
        return this;
    }

    public final SettingsBuilder3 setCount(int value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        Settings.setCount((Settings)this.b, value);
        return this;
    }

    public final SettingsBuilder3 setActive(boolean value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        Settings.setActive((Settings)this.b, value);
        return this;
    }

    public final SettingsBuilder3 setScale(float value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        Settings.setScale((Settings)this.b, value);
        return this;
    }

    public final SettingsBuilder3 setLimit(int value) {
        if (this.c) {
            this.k();
            this.c = false;
        }

        Settings.setLimit((Settings)this.b, value);
        return this;
    }

    /**
     * The EnumMap0 argument is ignored. This only delegates to the no-argument constructor.
     */
    public SettingsBuilder3(EnumMap0 this1) {
        this();
    }
}
