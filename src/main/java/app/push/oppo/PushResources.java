/*
 * Holds a single resource id in a nested class; the field is not final and can be reassigned.
 */
package app.push.oppo;

public final class PushResources {
    public static final class PushResourceIds {
        public static int resourceId = 2131624120;
    }
}
