package cy;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (Iterables part) under its obfuscated name. */
public final class i0_2 {
    private i0_2() {
    }

    public static <T> int d0(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
