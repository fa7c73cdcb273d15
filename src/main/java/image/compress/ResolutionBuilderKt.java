/*
 * Appends a ResolutionConstraint with the given width and height limits to a ConstraintSet.
 */
package image.compress;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionBuilderKt {
  public static final void addResolution(@j20.l_2 ConstraintSet $this$resolution, int maxWidth, int maxHeight) {
    Intrinsics.checkParameterIsNotNull($this$resolution, "$this$resolution");
    $this$resolution.addConstraint((ImageConstraint)(new ResolutionConstraint(maxWidth, maxHeight)));
  }
}
