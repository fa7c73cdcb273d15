// Shim: Compose's MeasurePolicy under its obfuscated name (the real policy, held for the node updater).
package e4;

public final class f1_2 implements u2.a0_2.R {
    final androidx.compose.ui.layout.MeasurePolicy d;

    public f1_2(androidx.compose.ui.layout.MeasurePolicy d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }
}
