package runtime;

/** Kotlin's DefaultConstructorMarker under a renamed name. */
public final class ConfirmButtonStyle {
    private ConfirmButtonStyle() {
    }
}
