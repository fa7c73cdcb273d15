package zx;

import kotlin.Result;

/** Kotlin's Result under its obfuscated name: {@code b} is the companion and constructor-impl, {@code i} isFailure-impl. */
public final class h1_2 {
    public static final a_2 b = new a_2();

    private h1_2() {
    }

    public static Object b(Object value) {
        return value;
    }

    public static boolean i(Object value) {
        return value instanceof Result.Failure;
    }

    /** Result.Companion. */
    public static final class a_2 {
        a_2() {
        }
    }
}
