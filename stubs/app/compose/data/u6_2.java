// Shim: Compose's ScopeUpdateScope under its obfuscated name; {@code a} is updateScope.
package app.compose.data;

import androidx.compose.runtime.ScopeUpdateScope;

public final class u6_2 {
    final ScopeUpdateScope d;

    u6_2(ScopeUpdateScope d) {
        this.d = d;
    }

    /** The same, for a restart block typed on Kotlin's own Function2. */
    public void a(kotlin.jvm.functions.Function2<h0_2, Integer, ?> block) {
        d.updateScope((composer, changed) -> {
            block.invoke(h0_2.w(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void a(az.p_2<h0_2, Integer, zx.t2_2> block) {
        d.updateScope((composer, changed) -> {
            block.invoke(h0_2.w(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
