/*
 * Three possible states of push support on a device.
 */
package push.client;

public enum PushAvailability {
    ENABLED,
    DISABLED,
    NOT_INSTALLED
}
