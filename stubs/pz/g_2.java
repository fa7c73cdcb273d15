package pz;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under its obfuscated name. */
public final class g_2 {
    public static final Charset b = Charsets.UTF_8;

    private g_2() {
    }
}
