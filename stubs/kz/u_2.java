package kz;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt under its obfuscated name. */
public final class u_2 {
    private u_2() {
    }

    public static float H(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int I(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static <T extends Comparable<? super T>> T M(T value, T min, T max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange W1(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static float t(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static int u(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
