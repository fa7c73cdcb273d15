/*
 * Plain holder for an app id, a device token and a region.
 */
package push.client;

public class RegistrationInfo {
    public String appId;
    public String deviceToken;
    public String region;

    @Override
    public String toString() {
        // The middle field is always the literal text null. The device token is not included, so
        // the output reads appId|null|region.
        return this.appId + "|" + (String) null + "|" + this.region;
    }
}
