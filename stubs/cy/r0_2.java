package cy;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt (_Collections part) under its obfuscated name. */
public final class r0_2 {
    private r0_2() {
    }

    public static <T> T G2(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> J4(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> a6(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> T b3(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Float o4(Iterable<Float> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static <T> String r3(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        // mask bits select Kotlin's defaults, as joinToString$default does
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T extends Comparable<? super T>> List<T> v5(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }
}
