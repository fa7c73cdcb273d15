// Shim: Compose's RecomposeScopeImplKt under its obfuscated name; {@code a} is updateChangedFlags.
package app.compose.data;

public final class u5_2 {
    private u5_2() {
    }

    public static int a(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
