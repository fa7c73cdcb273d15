/*
 * A message with five scalar fields, rate, count, active, scale and limit, each written only by
 * its own static setter; the default instance is registered through bg_2.w at class load.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class Settings extends bg_2 implements mh_2 {
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private float rate;
    private int count;
    private boolean active;
    private float scale;
    private int limit;

    static {
        bg_2.w(Settings.class, DEFAULT_INSTANCE);
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The setters assign without checks, so any float, including NaN or a negative value, and any
     * int is stored as given.
     */
    public static void setRate(Settings settings, float value) {
        settings.rate = value;
    }

    public static void setCount(Settings settings, int value) {
        settings.count = value;
    }

    public static void setActive(Settings settings, boolean value) {
        settings.active = value;
    }

    public static void setScale(Settings settings, float value) {
        settings.scale = value;
    }

    public static void setLimit(Settings settings, int value) {
        settings.limit = value;
    }

    @Override
    public final Object y(int i, Object obj, Object obj2) {
        // y(4) creates an empty Settings and y(5) a SettingsBuilder3, the builder type
        // SessionConfigBuilder.setCredentials takes; y(2) falls to default and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return bg_2.v(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Settings();
            case 4:
                return new SettingsBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
