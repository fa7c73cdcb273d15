/*
 * Compile-time constants describing a release build of a push library package; the deprecated
 * legacyPackageName equals packageName.
 */
package app.push.oppo;

public final class PushBuildInfo {
    public static final boolean debug = false;
    @Deprecated
    public static final String legacyPackageName = "com.heytap.mcssdk";
    public static final String packageName = "com.heytap.mcssdk";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 3701;
    public static final String versionName = "3.7.1";
}
