// Shim: Compose foundation's MutableInteractionSource under its obfuscated name (the real source).
package z0;

public final class j_2 implements u2.a0_2.R {
    final androidx.compose.foundation.interaction.MutableInteractionSource d;

    j_2(androidx.compose.foundation.interaction.MutableInteractionSource d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }
}
