/*
 * Holds one list field, batchItems, which starts as whatever bg_2.s() returns. It also holds a
 * shared default instance that is registered with bg_2 when the class loads. y answers numbered
 * requests with a fixed byte, a table built by bg_2.v, a new Batch, a new BatchBuilder or that
 * default instance.
 */
package app.messages;

import lj.bg_2;
import lj.kg_2;
import lj.mh_2;

public final class Batch extends bg_2 implements mh_2 {
    private static final Batch defaultInstance = new Batch();
    private kg_2 batchItems = bg_2.s();

    static {
        // Static initializers run in text order, so defaultInstance is already built when it is
        // passed here.
        bg_2.w(Batch.class, defaultInstance);
    }

    public static Batch getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object y(int methodToExecute, Object arg1, Object arg2) {
        // The request number is shifted down by one. Request 1 reaches case 0, while request 2
        // becomes 1, matches no case and returns null.
        switch (methodToExecute - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", BatchItem.class};
                return bg_2.v(defaultInstance, "", objects);
            case 3:
                return new Batch();
            case 4:
                return new BatchBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
