/*
 * Message type with nick, url, route_ and involvementList_ fields and one shared default instance
 * set up when the class loads; y returns that instance, new Header or HeaderBuilder objects, or
 * reads and writes the initialization flag.
 */
package app.messages;

import lj.bg_2;
import lj.kz_2;
import lj.m70;
import lj.mh_2;
import lj.ot;

public final class Header extends bg_2 implements mh_2 {
    private static final Header DEFAULT_INSTANCE;
    private int bitField0_;
    private kz_2 involvementList_;
    /**
     * Holds 2 until a y call with i of 2 replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private m70 nick;
    private ot route_;
    private m70 url;

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // A non-null obj stores 1 and a null one stores 0; this branch also takes any code
                // outside 1 to 6.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Header();
            case 4:
                return new HeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        Header header = new Header();
        DEFAULT_INSTANCE = header;
        bg_2.w(Header.class, header);
    }
}
