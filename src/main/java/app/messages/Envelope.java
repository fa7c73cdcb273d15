/*
 * Message type with a header, a malformed flag and two list-like fields, plus one shared default
 * instance that the class-load block creates and hands to bg_2.w; y serves that instance, new
 * Envelope and EnvelopeBuilder objects, and the stored initialization flag.
 */
package app.messages;

import lj.bg_2;
import lj.ct_2;
import lj.kz_2;
import lj.mh_2;

public final class Envelope extends bg_2 implements mh_2 {
    private static final Envelope DEFAULT_INSTANCE;
    private int bitField0_;
    private Header envelopeHeader_;
    private boolean malformed;
    /**
     * Starts at 2, a value y never writes, so a query before any i of 2 call returns 2.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private kz_2 processingResolution_;
    private ct_2 processingStatus_;

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        // Codes are shifted by one: i of 4 lands on case 3 and returns a new Envelope, and any i
        // outside 1 to 6 falls into the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // For example, y(2, null, null) stores 0, which a later y(1, ...) then returns.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Envelope();
            case 4:
                return new EnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        bg_2.w(Envelope.class, envelope);
    }
}
