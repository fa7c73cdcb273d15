// Shim: Compose animation-core's InfiniteTransition under its obfuscated name (the real transition).
package p0;

import androidx.compose.animation.core.InfiniteTransition;

public final class i1_2 implements u2.a0_2.R {
    public static final int f = InfiniteTransition.$stable;

    final InfiniteTransition d;

    i1_2(InfiniteTransition d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }
}
