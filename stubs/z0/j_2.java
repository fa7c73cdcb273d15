// Shim: Compose foundation's MutableInteractionSource under its obfuscated name (the real source).
package z0;

public final class j_2 extends u2.a0_2.Held<androidx.compose.foundation.interaction.MutableInteractionSource> {
    j_2(androidx.compose.foundation.interaction.MutableInteractionSource d) {
        super(d);
    }
}
