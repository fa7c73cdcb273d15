package cy;

import kotlin.collections.MapsKt;

/** Kotlin's MapsKt (MapsJVM part) under its obfuscated name. */
public final class m1_2 {
    private m1_2() {
    }

    public static int j(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
