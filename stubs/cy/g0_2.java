package cy;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (CollectionsJVM part) under its obfuscated name. */
public final class g0_2 {
    private g0_2() {
    }

    public static <T> List<T> l(T element) {
        return CollectionsKt.listOf(element);
    }
}
