/*
 * Appends a FormatConstraint for the given Bitmap.CompressFormat to a ConstraintSet, after any
 * constraints already added.
 */
package image.compress;

import android.graphics.Bitmap;

import bz.m0_2;

public final class FormatBuilderKt {
  public static final void addFormat(@j20.l_2 ConstraintSet $this$format, @j20.l_2 Bitmap.CompressFormat format) {
    m0_2.q($this$format, "$this$format");
    m0_2.q(format, "format");
    $this$format.addConstraint((ImageConstraint)(new FormatConstraint(format)));
  }
}
