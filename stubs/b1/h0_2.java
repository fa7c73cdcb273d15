// Shim: Compose foundation's BoxScopeInstance under its obfuscated name.
package b1;

public final class h0_2 extends g0_2 {
    public static final h0_2 a = new h0_2();

    private h0_2() {
        super(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE);
    }
}
