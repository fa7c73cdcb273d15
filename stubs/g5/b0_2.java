// Shim: Compose's TextUnitKt under its obfuscated name; {@code m} is Int.sp.
package g5;

public final class b0_2 {
    private b0_2() {
    }

    public static long m(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
