package zx;

/** Kotlin's Unit under its obfuscated name; {@code a} is the one instance. */
public final class t2_2 {
    public static final t2_2 a = new t2_2();

    private t2_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
