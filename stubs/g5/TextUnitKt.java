package g5;

/** Compose's TextUnitKt under its renamed package: m and getSp(int), k = getSp(double). */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long m(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long getSp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long k(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
