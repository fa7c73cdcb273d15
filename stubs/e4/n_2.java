// Shim: Compose's ContentScale under its obfuscated name (the real scale); {@code a.a()} is Crop.
package e4;

import androidx.compose.ui.layout.ContentScale;

public final class n_2 extends u2.a0_2.Held<ContentScale> {
    public static final class a_2 {
        public n_2 a() {
            return new n_2(ContentScale.Companion.getCrop());
        }
    }

    public static final a_2 a = new a_2();

    n_2(ContentScale d) {
        super(d);
    }
}
