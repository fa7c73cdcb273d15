package zx;

/** Kotlin's TuplesKt under its obfuscated name; {@code a} is {@code to}. */
public final class u1_2 {
    private u1_2() {
    }

    public static <A, B> y0_2<A, B> a(A first, B second) {
        return new y0_2<>(first, second);
    }
}
