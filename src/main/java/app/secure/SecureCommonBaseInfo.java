/*
 * Compile-time constants identifying a release build of a secure common base package; the
 * deprecated legacyPackageName holds the same value as packageName.
 */
package app.secure;

public final class SecureCommonBaseInfo {
    public static final boolean debug = false;
    @Deprecated
    public static final String legacyPackageName = "com.huawei.secure.android.common.base";
    public static final String packageName = "com.huawei.secure.android.common.base";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 10300301;
    public static final String versionName = "1.3.0.301";
}
