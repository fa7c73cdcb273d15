// Shim: Compose ui-text's FontWeight under its obfuscated name (the real weight); {@code b} is its Companion.
package v4;

import androidx.compose.ui.text.font.FontWeight;

public final class v0_2 extends u2.a0_2.Held<FontWeight> {
    public static final class a_2 {
        public v0_2 c() {
            return new v0_2(FontWeight.Companion.getBold());
        }

        public v0_2 k() {
            return new v0_2(FontWeight.Companion.getMedium());
        }

        public v0_2 m() {
            return new v0_2(FontWeight.Companion.getNormal());
        }

        public v0_2 o() {
            return new v0_2(FontWeight.Companion.getSemiBold());
        }
    }

    public static final a_2 b = new a_2();

    v0_2(FontWeight d) {
        super(d);
    }
}
