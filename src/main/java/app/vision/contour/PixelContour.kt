package app.vision.contour

import androidx.compose.ui.geometry.Offset

/**
 * Contorno normalizado (0..1) extraído a partir de píxeles reales del bitmap.
 *
 * Value holder for a point list; equals and hashCode follow the list contents, so two contours
 * with equal lists compare equal. The list is stored as given, without copying, so later changes
 * to the caller's list show through here.
 */
data class PixelContour(val points: List<Offset>)
