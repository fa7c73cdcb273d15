/*
 * Appends a FileDestinationConstraint for the given file to a ConstraintSet; because constraints
 * keep insertion order, its place follows the call order.
 */
package image.compress;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationBuilderKt {
  public static final void addDestination(@j20.l_2 ConstraintSet $this$destination, @j20.l_2 File destination) {
    Intrinsics.checkParameterIsNotNull($this$destination, "$this$destination");
    Intrinsics.checkParameterIsNotNull(destination, "destination");
    $this$destination.addConstraint((ImageConstraint)(new FileDestinationConstraint(destination)));
  }
}
