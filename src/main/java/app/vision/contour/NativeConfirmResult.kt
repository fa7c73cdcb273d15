package app.vision.contour

/** What closed a [NativeConfirmDialog]: a backdrop tap or Back, the cancel button, the confirm button. */
enum class NativeConfirmResult { DISMISS, CANCEL, CONFIRM }
