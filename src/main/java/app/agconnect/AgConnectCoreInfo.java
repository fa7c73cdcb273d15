/*
 * Compile-time constants describing a release build of a core library package; the class has no
 * behavior.
 */
package app.agconnect;

public final class AgConnectCoreInfo {
    public static final boolean debug = false;
    public static final String packageName = "com.huawei.agconnect.core";
    public static final String buildType = "release";
    public static final int buildNumber = -1;
    public static final String versionName = "1.9.1.303";
}
