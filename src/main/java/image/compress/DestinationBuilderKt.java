/*
 * Appends a FileDestinationConstraint for the given file to a ConstraintSet; because constraints
 * keep insertion order, its place follows the call order.
 */
package image.compress;

import bz.m0_2;

import java.io.File;

public final class DestinationBuilderKt {
  public static final void addDestination(@j20.l_2 ConstraintSet $this$destination, @j20.l_2 File destination) {
    m0_2.q($this$destination, "$this$destination");
    m0_2.q(destination, "destination");
    $this$destination.addConstraint((ImageConstraint)(new FileDestinationConstraint(destination)));
  }
}
