/*
 * Hands the current image file to FilesKt.copyTo with the destination and returns that result; the
 * step counts as done once the image is at the destination path.
 */
package image.compress;

import bz.m0_2;

import java.io.File;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

/**
 * Writes the image to the [destination] file; satisfied once the image file is the destination.
 */
public final class FileDestinationConstraint implements ImageConstraint {
  public final File destination;

  public FileDestinationConstraint(@j20.l_2 File destination) {
    m0_2.q(destination, "destination");
    this.destination = destination;
  }

  @Override
  @j20.l_2
  public File compress(@j20.l_2 File imageFile) {
    m0_2.q(imageFile, "imageFile");
    return FilesKt.copyTo(imageFile, this.destination, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
  }

  @Override
  public boolean isSatisfied(@j20.l_2 File imageFile) {
    m0_2.q(imageFile, "imageFile");
    // Absolute paths are compared as strings, so two spellings of one file, such as one containing
    // "..", count as different.
    return m0_2.g(imageFile.getAbsolutePath(), this.destination.getAbsolutePath());
  }
}
