/*
 * Provides one shared PackageWhitelist through getInstance, created when the nested Holder class
 * is first used. Each instance carries a list of package names that starts empty, and hasPackages
 * reports whether that list holds at least one entry.
 */
package pushcheck;

import java.util.ArrayList;

public final class PackageWhitelist {
    public static PackageWhitelist getInstance() {
        return Holder.getInstance();
    }

    public static String[] VIVO_PACKAGES = {"com.vivo.pushservice", "com.vivo.pushdemo.test", "com.vivo.sdk.test"};
    public ArrayList<String> packages;

    public PackageWhitelist(byte marker) {
        this();
    }

    public final boolean hasPackages() {
        ArrayList<String> arrayList = this.packages;
        // A null list counts the same as an empty one.
        return arrayList != null && arrayList.size() != 0;
    }

    public static final class Holder {
        public static PackageWhitelist instance = new PackageWhitelist((byte) 0);

        public static PackageWhitelist getInstance() {
            return instance;
        }
    }

    public PackageWhitelist() {
        this.packages = null;
        this.packages = new ArrayList<>();
    }
}
