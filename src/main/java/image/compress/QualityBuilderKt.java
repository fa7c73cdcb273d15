/*
 * Appends a QualityConstraint with the given quality to a ConstraintSet, after existing
 * constraints.
 */
package image.compress;

import bz.m0_2;

public final class QualityBuilderKt {
  public static final void addQuality(@j20.l_2 ConstraintSet $this$quality, int quality) {
    m0_2.q($this$quality, "$this$quality");
    $this$quality.addConstraint((ImageConstraint)(new QualityConstraint(quality)));
  }
}
