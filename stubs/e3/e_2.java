// Shim: Compose's Alignment under its obfuscated name (the real alignment, held for the shims that
// hand it on); {@code a} is Alignment.Companion, b_2 and c_2 are Alignment.Horizontal and Vertical.
package e3;

import androidx.compose.ui.Alignment;

public final class e_2 extends u2.a0_2.Held<Alignment> {
    /** Alignment.Companion. */
    public static final class a_2 {
        public e_2 C() {
            return new e_2(Alignment.Companion.getTopStart());
        }

        public e_2 i() {
            return new e_2(Alignment.Companion.getCenter());
        }

        public e_2 k() {
            return new e_2(Alignment.Companion.getCenterEnd());
        }

        public b_2 m() {
            return new b_2(Alignment.Companion.getCenterHorizontally());
        }

        public c_2 q() {
            return new c_2(Alignment.Companion.getCenterVertically());
        }

        public b_2 u() {
            return new b_2(Alignment.Companion.getStart());
        }
    }

    public static final class b_2 extends u2.a0_2.Held<Alignment.Horizontal> {
        b_2(Alignment.Horizontal d) {
            super(d);
        }
    }

    public static final class c_2 extends u2.a0_2.Held<Alignment.Vertical> {
        c_2(Alignment.Vertical d) {
            super(d);
        }
    }

    public static final a_2 a = new a_2();

    e_2(Alignment d) {
        super(d);
    }
}
