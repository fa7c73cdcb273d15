/*
 * Builder whose two constructors each start from ConfigMessage's shared default instance, so both
 * give the same starting state.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class EnumMapHolder6 extends vf_2 implements mh_2 {
    public EnumMapHolder6(ConfigOrdinalMap ordinalMap) {
        super(ConfigMessage.getDefaultInstance());
    }

    public EnumMapHolder6() {
        super(ConfigMessage.getDefaultInstance());
    }
}
