// Shim: Compose animation-core's InfiniteTransition under its obfuscated name (the real transition).
package p0;

import androidx.compose.animation.core.InfiniteTransition;

public final class i1_2 extends u2.a0_2.Held<InfiniteTransition> {
    public static final int f = InfiniteTransition.$stable;

    i1_2(InfiniteTransition d) {
        super(d);
    }
}
