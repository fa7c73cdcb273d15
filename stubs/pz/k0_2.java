package pz;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (StringsJVM part) under its obfuscated name. */
public final class k0_2 {
    private k0_2() {
    }

    public static boolean c2(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
