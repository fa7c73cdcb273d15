// Shim: Compose's CompositionLocalMap under its obfuscated name (the real map, held for the node updater).
package app.compose.data;

import androidx.compose.runtime.CompositionLocalMap;

public final class i1_2 implements u2.a0_2.R {
    final CompositionLocalMap d;

    i1_2(CompositionLocalMap d) {
        this.d = d;
    }

    @Override
    public Object real() {
        return d;
    }
}
