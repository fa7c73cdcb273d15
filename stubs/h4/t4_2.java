// Shim: Compose's SoftwareKeyboardController under its obfuscated name; {@code b} is hide.
package h4;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class t4_2 extends u2.a0_2.Held<SoftwareKeyboardController> {
    public t4_2(SoftwareKeyboardController d) {
        super(d);
    }

    public void b() {
        d.hide();
    }
}
