// Shim: Compose's Dp under its obfuscated name: a boxed Dp; the statics work on the unboxed float value.
package g5;

public final class i_2 implements Comparable<i_2>, u2.a0_2.R {
    final float v;

    private i_2(float v) {
        this.v = v;
    }

    public static float j(float value) {
        return value;
    }

    public static i_2 e(float value) {
        return new i_2(value);
    }

    public float y() {
        return v;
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

    @Override
    public Object real() {
        return DpBox.box(v);
    }

    @Override
    public int compareTo(i_2 other) {
        return Float.compare(v, other.v);
    }

    @Override
    public boolean equals(Object other) {
        // Uses ==, so boxed NaN (Dp.Unspecified) values differ, unlike p and Compose's Dp, which
        // use Float.compare.
        return other instanceof i_2 && ((i_2) other).v == v;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(v);
    }
}
