// Shim: Compose foundation's InteractionSourceKt under its obfuscated name; {@code a} is MutableInteractionSource().
package z0;

public final class i_2 {
    private i_2() {
    }

    public static j_2 a() {
        return new j_2(androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource());
    }
}
