package cy;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt__IterablesKt part (not public in the stdlib), handing on to CollectionsKt. */
public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
