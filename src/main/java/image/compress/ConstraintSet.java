/*
 * Collects image constraints in the order they are added; getConstraints returns the live list, so
 * callers see later additions.
 */
package image.compress;

import bz.m0_2;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintSet {
  @j20.l_2
  public final List<ImageConstraint> constraints = (List)(new ArrayList());

  public final void addConstraint(@j20.l_2 ImageConstraint constraint) {
    m0_2.q(constraint, "constraint");
    this.constraints.add(constraint);
  }

  @j20.l_2
  public final List<ImageConstraint> getConstraints() {
    return this.constraints;
  }
}
