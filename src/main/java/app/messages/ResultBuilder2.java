/*
 * Builder for ResultEntry; both constructors begin from ResultEntry's shared default instance, so
 * they start identically.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class ResultBuilder2 extends vf_2 implements mh_2 {
    public ResultBuilder2(OrdinalMap8 ordinalMap8) {
        super(ResultEntry.getDefaultInstance());
    }

    public ResultBuilder2() {
        super(ResultEntry.getDefaultInstance());
    }
}
