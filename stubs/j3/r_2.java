// Shim: Compose's FocusManager under its obfuscated name; {@code F} is clearFocus.
package j3;

import androidx.compose.ui.focus.FocusManager;

public final class r_2 extends u2.a0_2.Held<FocusManager> {
    public r_2(FocusManager d) {
        super(d);
    }

    public void F(boolean force) {
        d.clearFocus(force);
    }
}
