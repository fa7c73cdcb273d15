/*
 * One step: compress returns the processed file; isSatisfied tells whether the step is done.
 */
package image.compress;

import id.zelory.compressor.constraint.Constraint;

import java.io.File;

/** A step of the Compressor library's run (Compressor.compress loops it until satisfied). */
public interface ImageConstraint extends Constraint {
  @j20.l_2
  File compress(@j20.l_2 File imageFile);

  boolean isSatisfied(@j20.l_2 File imageFile);

  @Override
  default File satisfy(File imageFile) {
    return compress(imageFile);
  }
}
