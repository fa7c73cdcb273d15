/*
 * Holds a flag and an int level; the default instance is created and passed to bg_2.w once, when
 * the class loads.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class Options extends bg_2 implements mh_2 {
    private static final Options DEFAULT_INSTANCE = new Options();
    private boolean enabled;
    private int level;

    static {
        bg_2.w(Options.class, DEFAULT_INSTANCE);
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static setters change the passed instance in place, even the shared default if that is
     * what is passed.
     */
    public static void setEnabled(Options options, boolean value) {
        options.enabled = value;
    }

    public static void setLevel(Options options, int value) {
        options.level = value;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        // Dispatch is on i - 1: y(4) makes a new Options, y(5) an OptionsBuilder and y(6) the
        // default, while y(2) returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Options();
            case 4:
                return new OptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
