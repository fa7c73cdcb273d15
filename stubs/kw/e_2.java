package kw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import id.zelory.compressor.UtilKt;

import java.io.File;

/** The Compressor library's UtilKt under its obfuscated name. */
public final class e_2 {
    private e_2() {
    }

    public static int b(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return UtilKt.calculateInSampleSize(options, reqWidth, reqHeight);
    }

    public static Bitmap.CompressFormat c(File imageFile) {
        return UtilKt.compressFormat(imageFile);
    }

    public static Bitmap e(File imageFile, int reqWidth, int reqHeight) {
        return UtilKt.decodeSampledBitmapFromFile(imageFile, reqWidth, reqHeight);
    }

    public static Bitmap f(File imageFile, Bitmap bitmap) {
        return UtilKt.determineImageRotation(imageFile, bitmap);
    }

    public static Bitmap h(File imageFile) {
        return UtilKt.loadBitmap(imageFile);
    }

    public static File i(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return UtilKt.overWrite(imageFile, bitmap, format, quality);
    }

    /** overWrite$default: mask bit 4 takes the file's own format, bit 8 quality 100. */
    public static File j(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality, int mask,
            Object marker) {
        return UtilKt.overWrite(imageFile, bitmap, (mask & 4) != 0 ? UtilKt.compressFormat(imageFile) : format,
                (mask & 8) != 0 ? 100 : quality);
    }
}
