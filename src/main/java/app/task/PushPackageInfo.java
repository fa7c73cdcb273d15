/*
 * Holds one package's push settings, keyed by a package name that must be non-empty at
 * construction. The version, token and enable fields are filled in later through setters.
 */
package app.task;

import android.text.TextUtils;

public final class PushPackageInfo {
    public String pushToken;
    public String packageName;
    /**
     * Both versions stay at -1 until a setter assigns them.
     */
    public long pushVersion = -1;
    public int packageVersion = -1;
    public boolean inBlackList = false;
    public boolean pushEnable = false;

    public PushPackageInfo(String pkgName) {
        // TextUtils.isEmpty treats null and the empty string alike, so either one makes the
        // constructor throw IllegalAccessError.
        if (!TextUtils.isEmpty(pkgName)) {
            packageName = pkgName;
        } else {
            throw new IllegalAccessError("PushPackageInfo need a non-null pkgName.");
        }
    }

    public final String getPackageName() {
        return packageName;
    }

    public final void setPackageVersion(int version) {
        packageVersion = version;
    }

    public final void setPushVersion(long version) {
        pushVersion = version;
    }

    public final void setPushToken(String token) {
        pushToken = token;
    }

    public final void setPushEnable(boolean enable) {
        pushEnable = enable;
    }

    public final long getPushVersion() {
        return pushVersion;
    }

    /**
     * No setter exists for inBlackList, so it stays false unless the public field is written
     * directly.
     */
    public final boolean isInBlackList() {
        return inBlackList;
    }

    public final boolean isPushEnable() {
        return pushEnable;
    }

    @Override
    final public String toString() {
        // pushToken is left out of this text.
        return "PushPackageInfo{mPackageName=" + packageName + ", mPushVersion=" + pushVersion
            + ", mPackageVersion=" + packageVersion + ", mInBlackList=" + inBlackList + ", mPushEnable=" + pushEnable
            + "}";
    }
}
