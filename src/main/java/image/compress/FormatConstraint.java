/*
 * Re-encodes the image to a target format, and counts the step as done when UtilKt.compressFormat
 * already reports that format for the file.
 */
package image.compress;

import android.graphics.Bitmap;

import id.zelory.compressor.UtilKt;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint that ensures the image file is encoded in the desired [Bitmap.CompressFormat].
 * Satisfies immediately if the file is already in the right format.
 *
 * @param format Target compress format.
 */
public final class FormatConstraint implements ImageConstraint {
  public final Bitmap.CompressFormat format;

  public FormatConstraint(@j20.l_2 Bitmap.CompressFormat format) {
    Intrinsics.checkParameterIsNotNull(format, "format");
    this.format = format;
  }

  @Override
  @j20.l_2
  public File compress(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    return UtilKt.overWrite(imageFile, UtilKt.loadBitmap(imageFile), this.format, 100);
  }

  @Override
  public boolean isSatisfied(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    // Compared by identity, which is exact for enum constants; the stored format is never null, so
    // a null result counts as unsatisfied.
    return this.format == UtilKt.compressFormat(imageFile);
  }
}
