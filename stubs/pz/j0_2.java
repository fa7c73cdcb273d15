package pz;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (StringNumberConversions part) under its obfuscated name. */
public final class j0_2 {
    private j0_2() {
    }

    public static Integer p1(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long r1(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
