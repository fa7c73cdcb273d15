/*
 * One step: compress returns the processed file; isSatisfied tells whether the step is done.
 */
package image.compress;

import java.io.File;

public interface ImageConstraint {
  @j20.l_2
  File compress(@j20.l_2 File imageFile);

  boolean isSatisfied(@j20.l_2 File imageFile);
}
