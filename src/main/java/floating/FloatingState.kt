package floating

/** The floating button's state, as Dart names it (`updateState(value)`). */
enum class FloatingState(val value: String) {
    IDLE("idle"),
    SCREENSHOT("screenshot");

    companion object {
        /** An unknown value gives [IDLE]. */
        fun fromValue(value: String): FloatingState = entries.firstOrNull { it.value == value } ?: IDLE
    }
}
