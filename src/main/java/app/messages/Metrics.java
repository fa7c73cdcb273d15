/*
 * Holds a float ratio, two timestamps, a total duration and a bit field, with one default instance
 * registered at class load. y returns that instance, a new Metrics, a new MetricsBuilder, the byte
 * 1 or a bg_2.v table. Any other request number gives null.
 */
package app.messages;

import lj.bg_2;
import lj.mh_2;

public final class Metrics extends bg_2 implements mh_2 {
    private static final Metrics defaultInstance = new Metrics();
    private int bitField;
    private float ratio;
    private long firstTimestamp;
    private long lastTimestamp;
    private long totalDuration;

    static {
        bg_2.w(Metrics.class, defaultInstance);
    }

    public static Metrics getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatch for the runtime's method-to-invoke requests
    @Override
    public final Object y(int methodToExecute, Object arg1, Object arg2) {
        // Request numbers are shifted down by one, so request 6 returns defaultInstance and
        // request 2 falls through to null.
        switch (methodToExecute - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Five strings and no class objects are passed. Every field of Metrics is a
                // primitive.
                Object[] objects = new Object[] {"", "", "", "", ""};
                return bg_2.v(defaultInstance, "", objects);
            case 3:
                return new Metrics();
            case 4:
                return new MetricsBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
