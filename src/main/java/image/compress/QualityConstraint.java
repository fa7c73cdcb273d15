/*
 * Re-encodes the image once at a fixed quality, in its own format, and afterwards reports the
 * step as done.
 */
package image.compress;

import id.zelory.compressor.UtilKt;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint that recompresses the image once at a fixed [quality]; it is satisfied after that pass.
 *
 * @param quality Target quality.
 */
public final class QualityConstraint implements ImageConstraint {
  public boolean applied;
  public final int quality;

  public QualityConstraint(int quality) {
    this.quality = quality;
  }

  @Override
  @j20.l_2
  public File compress(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    File result = UtilKt.overWrite(imageFile, UtilKt.loadBitmap(imageFile), UtilKt.compressFormat(imageFile), this.quality);
    // Set only after UtilKt.overWrite returns, so a failing call leaves the step unsatisfied; it is
    // never cleared, so the instance serves a single pass.
    this.applied = true;
    return result;
  }

  @Override
  public boolean isSatisfied(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    return this.applied;
  }
}
