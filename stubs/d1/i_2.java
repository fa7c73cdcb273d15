// Shim: Compose foundation's LazyItemScope under its obfuscated name (the real scope).
package d1;

public final class i_2 implements u2.a0_2.R {
    final androidx.compose.foundation.lazy.LazyItemScope d;

    public i_2(androidx.compose.foundation.lazy.LazyItemScope d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }
}
