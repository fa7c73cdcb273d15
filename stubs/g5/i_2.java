// Shim: Compose's Dp under its obfuscated name; the statics work on the unboxed float value.
package g5;

public final class i_2 {
    private i_2() {
    }

    public static float j(float value) {
        return value;
    }

    public static boolean p(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static int r(float value) {
        return Float.hashCode(value);
    }

    public static String w(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
