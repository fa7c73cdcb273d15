// Shim: Compose's ScopeUpdateScope under its obfuscated name; {@code a} is updateScope.
package app.compose.data;

import androidx.compose.runtime.ScopeUpdateScope;

public final class u6_2 {
    final ScopeUpdateScope d;

    u6_2(ScopeUpdateScope d) {
        this.d = d;
    }

    /** updateScope with a restart block that takes the composer under its shim type. */
    public void a(kotlin.jvm.functions.Function2<h0_2, Integer, ?> block) {
        d.updateScope((composer, changed) -> {
            block.invoke(h0_2.w(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
