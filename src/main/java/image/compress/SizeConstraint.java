/*
 * Shrinks a file toward a byte limit by re-encoding at a quality that falls with each compress
 * call. It stops when the file fits or the attempt budget is spent.
 */
package image.compress;

import id.zelory.compressor.UtilKt;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint that repeatedly lowers the quality until the compressed file is at most
 * [maxBytes] bytes or [maxAttempts] attempts have been made.
 *
 * @param maxBytes Maximum output file size in bytes.
 * @param qualityStep How much to decrease quality per attempt.
 * @param maxAttempts Maximum number of compression passes.
 * @param minQuality Lowest quality that is used.
 */
public final class SizeConstraint implements ImageConstraint {
  /**
   * Counts compress calls; it is incremented before the quality is computed and never reset.
   */
  public int attempts;
  public final long maxBytes;
  public final int qualityStep;
  public final int maxAttempts;
  public final int minQuality;

  public SizeConstraint(long maxBytes, int qualityStep, int maxAttempts, int minQuality) {
    this.maxBytes = maxBytes;
    this.qualityStep = qualityStep;
    this.maxAttempts = maxAttempts;
    this.minQuality = minQuality;
  }

  /** Each bit set in [mask] defaults the matching step, attempt or minimum quality value to 10. */
  public SizeConstraint(long maxBytes, int qualityStep, int maxAttempts, int minQuality, int mask, DefaultConstructorMarker marker) {
    this(maxBytes, (mask & 2) != 0 ? 10 : qualityStep, (mask & 4) != 0 ? 10 : maxAttempts,
        (mask & 8) != 0 ? 10 : minQuality);
  }

  @Override
  @j20.l_2
  public File compress(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    // Example with qualityStep 10 and minQuality 10: calls 1 to 9 give qualities 90 down to 10,
    // and call 10 gives 0, which is below the floor and becomes 10.
    Integer quality = 100 - (++this.attempts * this.qualityStep);
    int value = quality.intValue();
    int floor = this.minQuality;
    if (value < floor) {
      quality = null;
    }

    value = quality != null ? quality.intValue() : floor;
    return UtilKt.overWrite(imageFile, UtilKt.loadBitmap(imageFile), UtilKt.compressFormat(imageFile), value);
  }

  @Override
  public boolean isSatisfied(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    boolean satisfied;
    if (imageFile.length() <= this.maxBytes) {
      satisfied = true;
    } else {
      // An oversized file still counts as done once attempts reaches maxAttempts, so the step ends
      // even if the byte limit is never met.
      satisfied = this.attempts >= this.maxAttempts;
    }

    return satisfied;
  }
}
