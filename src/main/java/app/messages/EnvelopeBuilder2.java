/*
 * Builder that starts from Envelope2's default instance. The marker constructor ignores its
 * argument and delegates.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class EnvelopeBuilder2 extends vf_2 implements mh_2 {
    public EnvelopeBuilder2() {
        super(Envelope2.getDefaultInstance());
    }

    public EnvelopeBuilder2(EnvelopeEnumMap $constructor_marker) {
        this();
    }
}
