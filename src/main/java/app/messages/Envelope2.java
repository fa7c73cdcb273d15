/*
 * Message type with a bit field, a payload held as a plain Object, and a kind number starting at
 * 0. Its default instance is registered with bg_2 at class load. y serves numbered requests, and
 * request 5 yields an EnvelopeBuilder2 built through its marker constructor with null.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class Envelope2 extends bg_2 implements mh_2 {
    private static final Envelope2 defaultInstance = new Envelope2();
    private int bitField;
    private Object payload;
    private int kind = 0;

    static {
        bg_2.w(Envelope2.class, defaultInstance);
    }

    public static Envelope2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object y(int methodToExecute, Object arg1, Object arg2) {
        // Request 3 lands on case 2, which passes five entries (three strings and two classes) to
        // bg_2.v. Request 1 gives the fixed byte 1.
        switch (methodToExecute - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", "", PayloadMessage.class, TimestampMessage.class};
                return bg_2.v(defaultInstance, "", objects);
            case 3:
                return new Envelope2();
            case 4:
                return new EnvelopeBuilder2(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
