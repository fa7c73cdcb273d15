package app.vision.contour

import androidx.compose.ui.geometry.Offset

/** Contorno normalizado (0..1) extraído a partir de píxeles reales del bitmap. */
data class PixelContour(val points: List<Offset>)
