// Shim: Compose foundation's LazyItemScope under its obfuscated name (the real scope).
package d1;

public final class i_2 extends u2.a0_2.Held<androidx.compose.foundation.lazy.LazyItemScope> {
    public i_2(androidx.compose.foundation.lazy.LazyItemScope d) {
        super(d);
    }
}
