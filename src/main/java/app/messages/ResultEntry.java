/*
 * A message with no fields of its own, registered with bg_2.w through its default instance when
 * loaded.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class ResultEntry extends bg_2 implements mh_2 {
    private static final ResultEntry DEFAULT_INSTANCE = new ResultEntry();

    static {
        bg_2.w(ResultEntry.class, DEFAULT_INSTANCE);
    }

    public static ResultEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        // Cases key on i - 1, so y(3) returns bg_2.v's result, y(4) a new ResultEntry and y(5) a
        // ResultBuilder2.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResultEntry();
            case 4:
                return new ResultBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
