/*
 * Appends a QualityConstraint with the given quality to a ConstraintSet, after existing
 * constraints.
 */
package image.compress;

import kotlin.jvm.internal.Intrinsics;

public final class QualityBuilderKt {
  public static final void addQuality(@j20.l_2 ConstraintSet $this$quality, int quality) {
    Intrinsics.checkParameterIsNotNull($this$quality, "$this$quality");
    $this$quality.addConstraint((ImageConstraint)(new QualityConstraint(quality)));
  }
}
