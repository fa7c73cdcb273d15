package cy;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Collections part) under its obfuscated name. */
public final class h0_2 {
    private h0_2() {
    }

    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
