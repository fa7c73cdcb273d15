package g5;

/** Compose's Dp (a value class): j is its constructor, which keeps the float. */
public final class Dp {
    private Dp() {
    }

    public static float j(float value) {
        return value;
    }
}
