/*
 * Builder seeded with Header's default instance. The EnumMap3 constructor discards its argument.
 */
package app.messages;

import lj.mh_2;
import lj.vf_2;

public final class HeaderBuilder2 extends vf_2 implements mh_2 {
    public HeaderBuilder2() {
        super(Header.getDefaultInstance());
    }

    public HeaderBuilder2(EnumMap3 $constructor_marker) {
        this();
    }
}
