/*
 * Builder for Envelope; both constructors begin from Envelope's shared default instance, so they
 * start identically.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class EnvelopeBuilder extends vf_2 implements mh_2 {
    public EnvelopeBuilder(OrdinalMap4 ordinalMap4) {
        super(Envelope.getDefaultInstance());
    }

    public EnvelopeBuilder() {
        super(Envelope.getDefaultInstance());
    }
}
