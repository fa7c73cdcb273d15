// Shim: Compose ui-geometry's Offset under its obfuscated name; {@code g} is its constructor (the packed long).
package k3;

public final class g_2 {
    private g_2() {
    }

    public static long g(long packed) {
        return packed;
    }
}
