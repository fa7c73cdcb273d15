/*
 * Message holding a validity flag, a string value that starts empty and a bit field, with a
 * default instance registered at class load. Through y, request 1 gives byte 1, request 3 a table
 * from three strings, request 4 a new Token, request 5 a TokenBuilder built with a null marker and
 * request 6 the default.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class Token extends bg_2 implements mh_2 {
    private static final Token defaultInstance = new Token();
    private int bitField;
    private boolean valid;
    private String value = "";

    static {
        bg_2.w(Token.class, defaultInstance);
    }

    public static Token getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object y(int methodToExecute, Object arg1, Object arg2) {
        switch (methodToExecute - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", ""};
                return bg_2.v(defaultInstance, "", objects);
            case 3:
                return new Token();
            case 4:
                return new TokenBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

}
