// Shim: Compose's SoftwareKeyboardController under its obfuscated name; {@code b} is hide.
package h4;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class t4_2 implements u2.a0_2.R {
    final SoftwareKeyboardController d;

    public t4_2(SoftwareKeyboardController d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }

    public void b() {
        d.hide();
    }
}
