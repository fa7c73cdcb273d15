// Shim: Compose's MeasurePolicy under its obfuscated name (the real policy, held for the node updater).
package e4;

public final class f1_2 extends u2.a0_2.Held<androidx.compose.ui.layout.MeasurePolicy> {
    public f1_2(androidx.compose.ui.layout.MeasurePolicy d) {
        super(d);
    }
}
