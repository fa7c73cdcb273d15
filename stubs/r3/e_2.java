// Shim: Compose ui-graphics' Painter under its obfuscated name (the real painter).
package r3;

import androidx.compose.ui.graphics.painter.Painter;

public final class e_2 extends u2.a0_2.Held<Painter> {
    /** Painter.$stable: Compose 1.9.0 has none; 0 leaves the painter's slot to the callee's own check. */
    public static final int g = 0;

    public e_2(Painter d) {
        super(d);
    }
}
