/*
 * Builder for Options; each setter writes one value through a static Options method and returns
 * the builder so calls can be chained.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class OptionsBuilder extends vf_2 implements mh_2 {
    public OptionsBuilder(OrdinalMap7 ordinalMap7) {
        super(Options.getDefaultInstance());
    }

    public OptionsBuilder() {
        super(Options.getDefaultInstance());
    }

    public final OptionsBuilder setEnabled(boolean z) {
        // When c is set, k() runs and c is cleared before the write, so a run of setter calls
        // triggers k() only once until c is set again.
        if (this.c) {
            k();
            this.c = false;
        }
        Options.setEnabled((Options) this.b, z);
        return this;
    }

    public final OptionsBuilder setLevel(int i) {
        if (this.c) {
            k();
            this.c = false;
        }
        Options.setLevel((Options) this.b, i);
        return this;
    }
}
