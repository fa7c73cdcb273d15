/*
 * Builder for RecordEntry; both constructors begin from RecordEntry's shared default instance, so
 * they start identically.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class RecordBuilder2 extends vf_2 implements mh_2 {
    public RecordBuilder2(OrdinalMap6 ordinalMap6) {
        super(RecordEntry.getDefaultInstance());
    }

    public RecordBuilder2() {
        super(RecordEntry.getDefaultInstance());
    }
}
