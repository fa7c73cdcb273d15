/*
 * Builder for Timing; both constructors begin from Timing's shared default instance, so they start
 * identically.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class TimingBuilder extends vf_2 implements mh_2 {
    public TimingBuilder(OrdinalMap3 ordinalMap3) {
        super(Timing.getDefaultInstance());
    }

    public TimingBuilder() {
        super(Timing.getDefaultInstance());
    }
}
