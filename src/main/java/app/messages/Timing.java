/*
 * Message type with a durationMillis field and a ratio that starts at 0.5. A class-load block
 * creates the shared default instance, and y returns it, new Timing and TimingBuilder objects, or
 * 1 for the initialization query.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class Timing extends bg_2 implements mh_2 {
    private static final Timing DEFAULT_INSTANCE;
    private int bitField0_;
    private long durationMillis;
    private float ratio = 0.5f;

    public static Timing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            // i of 2 and any code outside 1 to 6 come here and return null.
            case 1:
            default:
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Timing();
            case 4:
                return new TimingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        Timing timing = new Timing();
        DEFAULT_INSTANCE = timing;
        bg_2.w(Timing.class, timing);
    }
}
