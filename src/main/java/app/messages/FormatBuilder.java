/*
 * Builder for Format; both constructors begin from Format's shared default instance, so they start
 * identically.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class FormatBuilder extends vf_2 implements mh_2 {
    public FormatBuilder(OrdinalMap2 ordinalMap2) {
        super(Format.getDefaultInstance());
    }

    public FormatBuilder() {
        super(Format.getDefaultInstance());
    }
}
