/*
 * Appends a ResolutionConstraint with the given width and height limits to a ConstraintSet.
 */
package image.compress;

import bz.m0_2;

public final class ResolutionBuilderKt {
  public static final void addResolution(@j20.l_2 ConstraintSet $this$resolution, int maxWidth, int maxHeight) {
    m0_2.q($this$resolution, "$this$resolution");
    $this$resolution.addConstraint((ImageConstraint)(new ResolutionConstraint(maxWidth, maxHeight)));
  }
}
