package cy;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import zx.y0_2;

/** Kotlin's MapsKt (Maps part) under its obfuscated name; pairs are the obfuscated {@code zx.y0_2}. */
public final class n1_2 {
    private n1_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> W(y0_2<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].e(), pairs[i].f());
        }
        return MapsKt.mapOf(real);
    }
}
