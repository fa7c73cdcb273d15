/*
 * Builder for Header; both constructors begin from Header's shared default instance, so they start
 * identically.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class HeaderBuilder extends vf_2 implements mh_2 {
    public HeaderBuilder(OrdinalMap1 ordinalMap1) {
        super(Header.getDefaultInstance());
    }

    public HeaderBuilder() {
        super(Header.getDefaultInstance());
    }
}
