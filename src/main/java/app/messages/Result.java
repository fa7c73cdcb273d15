/*
 * Message with a bit field, a payload object, an m70 header and a kind starting at 0, registered
 * as a default instance when loaded. For request 3, y passes four strings plus the yz_2 and iv_2
 * classes to bg_2.v. Request 5 builds a ResultBuilder3 through its marker constructor with null.
 */
package app.messages;

import lj.bg_2;
import lj.iv_2;
import lj.m70;
import lj.mh_2;
import lj.yz_2;

public final class Result extends bg_2 implements mh_2 {
    private static final Result defaultInstance = new Result();
    private int bitField;
    private Object payload;
    private m70 header;
    private int kind = 0;

    static {
        bg_2.w(Result.class, defaultInstance);
    }

    public static Result getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object y(int methodToExecute, Object arg1, Object arg2) {
        switch (methodToExecute - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", "", "", yz_2.class, iv_2.class};
                return bg_2.v(defaultInstance, "", objects);
            case 3:
                return new Result();
            case 4:
                return new ResultBuilder3(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
