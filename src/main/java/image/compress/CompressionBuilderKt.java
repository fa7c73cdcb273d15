/*
 * Adds a ScaledJpegConstraint to a ConstraintSet, with a second entry point that fills in defaults
 * for the arguments whose mask bits are set.
 */
package image.compress;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class CompressionBuilderKt {
  public static final void addCompression(@j20.l_2 ConstraintSet $this$default, int maxWidth, int maxHeight, @j20.l_2 Bitmap.CompressFormat format, int quality) {
    Intrinsics.checkParameterIsNotNull($this$default, "$this$default");
    Intrinsics.checkParameterIsNotNull(format, "format");
    $this$default.addConstraint((ImageConstraint)(new ScaledJpegConstraint(maxWidth, maxHeight, format, quality)));
  }

  public static void addCompression$default(ConstraintSet set, int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality, int mask, Object marker) {
    // Example: mask 3 replaces only width and height with 612 x 816, keeping the caller's format
    // and quality.
    if ((mask & 1) != 0) {
      maxWidth = 612;
    }

    if ((mask & 2) != 0) {
      maxHeight = 816;
    }

    if ((mask & 4) != 0) {
      format = Bitmap.CompressFormat.JPEG;
    }

    if ((mask & 8) != 0) {
      quality = 80;
    }

    addCompression(set, maxWidth, maxHeight, format, quality);
  }
}
