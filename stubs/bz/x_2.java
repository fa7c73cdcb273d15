package bz;

/** Kotlin's DefaultConstructorMarker under its obfuscated name. */
public final class x_2 {
    private x_2() {
    }
}
