/*
 * Hands the current image file to FilesKt.copyTo with the destination and returns that result; the
 * step counts as done once the image is at the destination path.
 */
package image.compress;

import java.io.File;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the image to the [destination] file; satisfied once the image file is the destination.
 */
public final class FileDestinationConstraint implements ImageConstraint {
  public final File destination;

  public FileDestinationConstraint(@j20.l_2 File destination) {
    Intrinsics.checkParameterIsNotNull(destination, "destination");
    this.destination = destination;
  }

  @Override
  @j20.l_2
  public File compress(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    return FilesKt.copyTo(imageFile, this.destination, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
  }

  @Override
  public boolean isSatisfied(@j20.l_2 File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    // Absolute paths are compared as strings, so two spellings of one file, such as one containing
    // "..", count as different.
    return Intrinsics.areEqual(imageFile.getAbsolutePath(), this.destination.getAbsolutePath());
  }
}
