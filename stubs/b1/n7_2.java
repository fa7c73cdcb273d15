// Shim: Compose foundation's RowScopeInstance under its obfuscated name.
package b1;

public final class n7_2 extends m7_2 {
    public static final n7_2 a = new n7_2();

    private n7_2() {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE);
    }
}
