/*
 * Downscales an image toward a width and height limit, and judges completion by reading only the
 * image bounds.
 */
package image.compress;

import android.graphics.BitmapFactory;

import id.zelory.compressor.UtilKt;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint that scales the image down to fit within [maxWidth] × [maxHeight] pixels.
 *
 * @param maxWidth Maximum output width in pixels.
 * @param maxHeight Maximum output height in pixels.
 */
public final class ResolutionConstraint implements ImageConstraint {
  public final int maxWidth;
  public final int maxHeight;

  public ResolutionConstraint(int maxWidth, int maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  @j20.l_2
  public File compress(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    return UtilKt.overWrite(imageFile, UtilKt.determineImageRotation(imageFile,
        UtilKt.decodeSampledBitmapFromFile(imageFile, this.maxWidth, this.maxHeight)),
        UtilKt.compressFormat(imageFile), 100);
  }

  /** Satisfied when reading the image bounds needs no further sub-sampling. */
  @Override
  public boolean isSatisfied(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A bounds-only decode fills outWidth and outHeight without allocating pixels, which keeps the
    // check cheap for large images.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    // A result of 1 or less from UtilKt.calculateInSampleSize with these options and limits means
    // done; anything above 1 means not yet satisfied.
    return UtilKt.calculateInSampleSize(options, this.maxWidth, this.maxHeight) <= 1;
  }
}
