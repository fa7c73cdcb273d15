/*
 * Message type whose depth and mode start at 5 and 1; the class-load block builds its shared
 * default instance, and the table y passes to bg_2.v includes ValidValues.INSTANCE, which accepts
 * only 0 through 4.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class Format extends bg_2 implements mh_2 {
    private static final Format DEFAULT_INSTANCE;
    private int bitField0_;
    private int depth = 5;
    private int mode = 1;

    public static Format getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                // With no stored flag, i of 1 always yields 1, while i of 2 or any code outside 1
                // to 6 yields null.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", ValidValues.INSTANCE, ""});
            case 3:
                return new Format();
            case 4:
                return new FormatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        Format format = new Format();
        DEFAULT_INSTANCE = format;
        bg_2.w(Format.class, format);
    }
}
