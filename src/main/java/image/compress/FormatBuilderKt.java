/*
 * Appends a FormatConstraint for the given Bitmap.CompressFormat to a ConstraintSet, after any
 * constraints already added.
 */
package image.compress;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class FormatBuilderKt {
  public static final void addFormat(@j20.l_2 ConstraintSet $this$format, @j20.l_2 Bitmap.CompressFormat format) {
    Intrinsics.checkParameterIsNotNull($this$format, "$this$format");
    Intrinsics.checkParameterIsNotNull(format, "format");
    $this$format.addConstraint((ImageConstraint)(new FormatConstraint(format)));
  }
}
