package app.vision.contour

/** What the execution animation shows: its first frame, the loop, or its last frame. */
enum class LottieOverlayState { IdleFirstFrame, Playing, Ended }
