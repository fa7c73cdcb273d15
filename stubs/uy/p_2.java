package uy;

import java.io.File;

import kotlin.io.FilesKt;

/** Kotlin's kotlin.io FilesKt under its obfuscated name. */
public final class p_2 {
    private p_2() {
    }

    public static File X(File source, File target, boolean overwrite, int bufferSize, int mask, Object marker) {
        return FilesKt.copyTo(source, target, (mask & 2) != 0 ? false : overwrite, (mask & 4) != 0 ? 8 * 1024 : bufferSize);
    }
}
