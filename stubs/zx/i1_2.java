package zx;

import kotlin.ResultKt;

/** Kotlin's ResultKt under its obfuscated name; {@code a} is createFailure. */
public final class i1_2 {
    private i1_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
