// Shim: Compose's FocusManager under its obfuscated name; {@code F} is clearFocus.
package j3;

import androidx.compose.ui.focus.FocusManager;

public final class r_2 implements u2.a0_2.R {
    final FocusManager d;

    public r_2(FocusManager d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }

    public void F(boolean force) {
        d.clearFocus(force);
    }
}
