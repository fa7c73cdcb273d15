// Shim: Compose foundation's ColumnScopeInstance under its obfuscated name.
package b1;

public final class s0_2 implements u2.a0_2.R {
    public static final s0_2 a = new s0_2();

    private s0_2() {
    }

    @Override
    public Object real() {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    }
}
