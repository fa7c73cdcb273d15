package app.vision.contour

/** Style of the confirm dialog's confirm button; DESTRUCTIVE draws it red. */
enum class ConfirmButtonStyle { DEFAULT, DESTRUCTIVE }
