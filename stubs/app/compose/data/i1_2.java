// Shim: Compose's CompositionLocalMap under its obfuscated name (the real map, held for the node updater).
package app.compose.data;

import androidx.compose.runtime.CompositionLocalMap;

public final class i1_2 extends u2.a0_2.Held<CompositionLocalMap> {
    i1_2(CompositionLocalMap d) {
        super(d);
    }
}
