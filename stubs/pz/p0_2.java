package pz;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (Strings part) under its obfuscated name. */
public final class p0_2 {
    private p0_2() {
    }

    public static boolean O3(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence b6(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String m6(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
