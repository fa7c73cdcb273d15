package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's MapsKt under a renamed name. */
public final class Maps {
    private Maps() {
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
