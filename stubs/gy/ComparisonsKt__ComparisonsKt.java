package gy;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's ComparisonsKt__ComparisonsKt part (not public in the stdlib), handing on to ComparisonsKt. */
public final class ComparisonsKt__ComparisonsKt {
    private ComparisonsKt__ComparisonsKt() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
