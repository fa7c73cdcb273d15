/*
 * Compile-time constants identifying a release build of a network compatibility package; the
 * deprecated legacyPackageName holds the same value as packageName.
 */
package app.network;

public final class NetworkCompatInfo {
    public static final boolean debug = false;
    @Deprecated
    public static final String legacyPackageName = "com.huawei.hms.framework.network.frameworkcompat";
    public static final String packageName = "com.huawei.hms.framework.network.frameworkcompat";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 80001304;
    public static final String versionName = "8.0.1.304";
}
