/*
 * Collects image constraints in the order they are added; getConstraints returns the live list, so
 * callers see later additions.
 */
package image.compress;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintSet {
  @j20.l_2
  public final List<ImageConstraint> constraints = (List)(new ArrayList());

  public final void addConstraint(@j20.l_2 ImageConstraint constraint) {
    Intrinsics.checkParameterIsNotNull(constraint, "constraint");
    this.constraints.add(constraint);
  }

  @j20.l_2
  public final List<ImageConstraint> getConstraints() {
    return this.constraints;
  }
}
