package vibration

/** Strength of a haptic tick, as `vibrate(context, type)` plays it. */
enum class VibrationType { Light, Medium }
