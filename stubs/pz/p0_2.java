package pz;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (Strings part) under its obfuscated name. */
public final class p0_2 {
    private p0_2() {
    }

    public static boolean O3(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
