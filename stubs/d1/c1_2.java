// Shim: Compose foundation's LazyListScope under its obfuscated name; {@code w} is items$default.
package d1;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class c1_2 extends u2.a0_2.Held<LazyListScope> {
    c1_2(LazyListScope d) {
        super(d);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void w(c1_2 scope, int count, Function1 key, Function1 contentType, Function4 itemContent, int mask,
            Object marker) {
        scope.d.items(count, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? index -> null : contentType, itemContent);
    }
}
