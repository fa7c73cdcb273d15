/*
 * Builder whose two constructors both start from ItemCollection's shared default instance, so
 * either gives the same starting state.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class EnumMapHolder4 extends vf_2 implements mh_2 {
    public EnumMapHolder4(ItemOrdinalMap ordinalMap) {
        super(ItemCollection.getDefaultInstance());
    }

    public EnumMapHolder4() {
        super(ItemCollection.getDefaultInstance());
    }
}
