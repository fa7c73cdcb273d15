// Shim: Compose animation-core's InfiniteRepeatableSpec under its obfuscated name (the real spec).
package p0;

import androidx.compose.animation.core.InfiniteRepeatableSpec;

public final class g1_2 implements u2.a0_2.R {
    public static final int d = InfiniteRepeatableSpec.$stable;

    final InfiniteRepeatableSpec<?> s;

    g1_2(InfiniteRepeatableSpec<?> s) {
        this.s = s;
    }

    @Override
    public Object real() {
        return s;
    }
}
