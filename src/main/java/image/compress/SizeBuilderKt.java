/*
 * Appends a SizeConstraint to a ConstraintSet; addSize passes mask 8, so the minimum quality is
 * always 10.
 */
package image.compress;

import kotlin.jvm.internal.Intrinsics;

public final class SizeBuilderKt {
  public static final void addSize(@j20.l_2 ConstraintSet $this$size, long maxBytes, int qualityStep, int maxAttempts) {
    Intrinsics.checkParameterIsNotNull($this$size, "$this$size");
    $this$size.addConstraint((ImageConstraint)(new SizeConstraint(maxBytes, qualityStep, maxAttempts, 0, 8, null)));
  }

  public static void addSize$default(ConstraintSet set, long maxBytes, int qualityStep, int maxAttempts, int mask, Object marker) {
    // Bits 2 and 4 default qualityStep and maxAttempts to 10; maxBytes has no default.
    if ((mask & 2) != 0) {
      qualityStep = 10;
    }

    if ((mask & 4) != 0) {
      maxAttempts = 10;
    }

    addSize(set, maxBytes, qualityStep, maxAttempts);
  }
}
