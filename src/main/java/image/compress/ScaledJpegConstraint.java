/*
 * Applies scaling and re-encoding in a single compress call and from then on reports itself
 * satisfied.
 */
package image.compress;

import android.graphics.Bitmap;

import id.zelory.compressor.UtilKt;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composite constraint that scales the image, then rewrites it with [format] and [quality] in a
 * single [compress] call; it is satisfied once that call has run.
 */
public final class ScaledJpegConstraint implements ImageConstraint {
  /**
   * Set by compress and never cleared, so after one pass the instance is satisfied for any file.
   */
  public boolean applied;
  public final int maxWidth;
  public final int maxHeight;
  public final Bitmap.CompressFormat format;
  public final int quality;

  public ScaledJpegConstraint() {
    // Mask 15 sets all four bits, so every null or zero here is replaced by 612 x 816, JPEG and
    // quality 80; the null format never reaches the check.
    this(0, 0, (Bitmap.CompressFormat)null, 0, 15, (DefaultConstructorMarker)null);
  }

  public ScaledJpegConstraint(int maxWidth, int maxHeight,
      @j20.l_2 Bitmap.CompressFormat format, int quality) {
    Intrinsics.checkParameterIsNotNull(format, "format");
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.format = format;
    this.quality = quality;
  }

  /** Defaults: 612 x 816, JPEG, quality 80 for each bit set in [mask]. */
  public ScaledJpegConstraint(int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality,
      int mask, DefaultConstructorMarker marker) {
    // Example: mask 8 keeps the given width, height and format but forces quality 80.
    this((mask & 1) != 0 ? 612 : maxWidth, (mask & 2) != 0 ? 816 : maxHeight,
        (mask & 4) != 0 ? Bitmap.CompressFormat.JPEG : format, (mask & 8) != 0 ? 80 : quality);
  }

  @Override
  @j20.l_2
  public File compress(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    // UtilKt.decodeSampledBitmapFromFile gets the file and the limits, its result goes to
    // UtilKt.determineImageRotation, and that result goes with format and quality to
    // UtilKt.overWrite.
    File result = UtilKt.overWrite(imageFile, UtilKt.determineImageRotation(imageFile,
        UtilKt.decodeSampledBitmapFromFile(imageFile, this.maxWidth, this.maxHeight)),
        this.format, this.quality);
    this.applied = true;
    return result;
  }

  @Override
  public boolean isSatisfied(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    return this.applied;
  }
}
