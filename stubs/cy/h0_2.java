package cy;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Kotlin's CollectionsKt (Collections part) under its obfuscated name. */
public final class h0_2 {
    private h0_2() {
    }

    public static <T> List<T> J() {
        return CollectionsKt.emptyList();
    }

    public static IntRange K(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> S(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
