/*
 * Re-encodes image bytes as JPEG, shrinking them to fit CompressConfig limits, and returns the
 * original bytes whenever compression is skipped or would not make the data smaller. compress
 * first decodes only the bounds, then derives an exact target size with calculateTargetSize. It
 * then picks a power-of-two subsample with calculateSampleSize so the full decode allocates less
 * memory, scales to the exact target and encodes. compressFile wraps compress with a file read and
 * write. decodeSampled reuses the same sampling to return a Bitmap without re-encoding. The only
 * state is the static INSTANCE.
 */
package compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

/**
 * Compresses images to JPEG, downscaling them to the configured maximum dimensions.
 */
@SourceDebugExtension({"SMAP\nImageCompressorAndroid.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImageCompressorAndroid.kt\ncom/cyralio/assistant/app/utils/compress/ImageCompressorAndroid\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,187:1\n1#2:188\n*E\n"})
@StabilityInferred(parameters = 1)
public final class ImageCompressor {
    public static final int STABLE = 0;

    @NotNull
    public static final ImageCompressor INSTANCE = new ImageCompressor();

    public static /* synthetic */ void compressFile$default(ImageCompressor compressor, File source, File destination, CompressConfig compressConfig, int mask, Object obj) throws IOException {
        if ((mask & 4) != 0) {
            // Bit 4 means the config argument was omitted; mask 63 then builds a config with every
            // default.
            compressConfig = new CompressConfig(0, null, null, 0, 0, 0, 63, null);
        }
        compressor.compressFile(source, destination, compressConfig);
    }

    public final void compressFile(@NotNull File source, @NotNull File destination, @NotNull CompressConfig config) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(config, "config");
        // Reads the whole source into memory. If compression is skipped, the destination receives
        // an unchanged copy of the source bytes.
        CompressResult result = compress(FilesKt.readBytes(source), config);
        File parentFile = destination.getParentFile();
        // getParentFile is null for a bare file name. The mkdirs result is ignored, so a directory
        // that cannot be created surfaces as an exception from FileOutputStream.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(destination);
        try {
            fileOutputStream.write(result.getData());
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, th);
            }
        }
        // On the success path the stream is closed with no pending cause, so a close failure
        // propagates as the IOException.
        CloseableKt.closeFinally(fileOutputStream, null);
    }

    public static /* synthetic */ CompressResult compress$default(ImageCompressor compressor, byte[] original, CompressConfig compressConfig, int mask, Object obj) {
        if ((mask & 2) != 0) {
            compressConfig = new CompressConfig(0, null, null, 0, 0, 0, 63, null);
        }
        return compressor.compress(original, compressConfig);
    }

    @NotNull
    public final CompressResult compress(@NotNull byte[] original, @NotNull CompressConfig config) {
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(config, "config");
        int length = original.length;
        // Empty input is returned as is, with both sizes 0.
        if (length <= 0) {
            return new CompressResult(original, 0, 0, false);
        }
        if (length < config.getMinBytes()) {
            return new CompressResult(original, length, length, false);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. The call's
        // return value is therefore not needed.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(original, 0, original.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // Bytes BitmapFactory cannot read leave the dimensions non-positive, and the input is
        // returned unchanged.
        if (width <= 0 || height <= 0) {
            return new CompressResult(original, length, length, false);
        }
        // Example: with minimums of 100, an 80x500 image is still processed, while an 80x90 image
        // is returned unchanged.
        if (width < config.getMinWidth() && height < config.getMinHeight()) {
            return new CompressResult(original, length, length, false);
        }
        Pair<Integer, Integer> targetSize = calculateTargetSize(width, height, config);
        // Example: a 4000x3000 image with the default config gets target 1125x844, because 1125 /
        // (4000/3000) = 843.75 rounds to 844. calculateSampleSize then returns 2, so the decoded
        // bitmap is 2000x1500.
        int sampleSize = calculateSampleSize(width, height, targetSize.getFirst().intValue(), targetSize.getSecond().intValue());
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeByteArray(original, 0, original.length, options2);
        if (bitmap == null) {
            return new CompressResult(original, length, length, false);
        }
        // Subsampled decoding only reaches powers of two, so a filtered scale brings the bitmap to
        // the exact target, for example 2000x1500 down to 1125x844.
        if (bitmap.getWidth() != targetSize.getFirst().intValue() || bitmap.getHeight() != targetSize.getSecond().intValue()) {
            bitmap = Bitmap.createScaledBitmap(bitmap, targetSize.getFirst().intValue(), targetSize.getSecond().intValue(), true);
        }
        Intrinsics.checkNotNull(bitmap);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The quality is clamped to the 0–100 range; for example, 150 becomes 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, RangesKt.coerceIn(config.getQuality(), 0, 100), byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // A re-encode that is not strictly smaller keeps the original bytes, so the returned data
        // is never larger than the input.
        if (byteArray.length >= length) {
            return new CompressResult(original, length, length, false);
        }
        Intrinsics.checkNotNull(byteArray);
        return new CompressResult(byteArray, length, byteArray.length, true);
    }

    // Doubles sampleSize while both halved dimensions, divided by it, still reach the target. The
    // result is the largest power of two that keeps the decoded image at least maxWidth x
    // maxHeight. It returns 1 when the image already fits both limits.
    public final int calculateSampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        if (height > maxHeight || width > maxWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / sampleSize >= maxHeight && halfWidth / sampleSize >= maxWidth) {
                sampleSize *= 2;
            }
        }
        return Math.max(1, sampleSize);
    }

    // Shrinks width first, then height, keeping the aspect ratio. Example: a 1000x4000 image with
    // maxWidth 1125 and maxHeight 1000 keeps its width at first, then becomes round(1000 × 0.25) =
    // 250 wide by 1000 high.
    public final Pair<Integer, Integer> calculateTargetSize(int width, int height, CompressConfig config) {
        int maxWidth = config.getMaxWidth() != null ? ((Integer) config.getMaxWidth()).intValue() : Integer.MAX_VALUE;
        int maxHeight = config.getMaxHeight() != null ? ((Integer) config.getMaxHeight()).intValue() : Integer.MAX_VALUE;
        double aspectRatio = (double) width / height;
        if (width > maxWidth) {
            width = maxWidth;
            // The floor of 1 stops a very wide or tall image from rounding a side down to 0.
            height = Math.max(1, MathKt.roundToInt(width / aspectRatio));
        }
        // Tests the height that may already have been reduced by the width step, so the result
        // satisfies both limits at once.
        if (height > maxHeight) {
            width = Math.max(1, MathKt.roundToInt(maxHeight * aspectRatio));
            height = maxHeight;
        }
        // coerceAtLeast(1) also keeps both sides positive when a configured limit is 0 or
        // negative.
        return TuplesKt.to(Integer.valueOf(RangesKt.coerceAtLeast(width, 1)), Integer.valueOf(RangesKt.coerceAtLeast(height, 1)));
    }

    public static /* synthetic */ Bitmap decodeSampled$default(ImageCompressor compressor, byte[] bytes, int maxWidth, int maxHeight, int mask, Object obj) {
        if ((mask & 2) != 0) {
            // Omitted bounds default to 800x800, following the same mask-bit convention as the
            // other $default helpers.
            maxWidth = 800;
        }
        if ((mask & 4) != 0) {
            maxHeight = 800;
        }
        return compressor.decodeSampled(bytes, maxWidth, maxHeight);
    }

    @Nullable
    public final Bitmap decodeSampled(@NotNull byte[] bytes, int maxWidth, int maxHeight) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // Unreadable bytes give null instead of an exception.
        if (width <= 0 || height <= 0) {
            return null;
        }
        int sampleSize = calculateSampleSize(width, height, maxWidth, maxHeight);
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = Math.max(1, sampleSize);
        // The bitmap is only subsampled, not scaled to the exact size, so each side may be up to
        // twice the requested bound. The result is null if the full decode fails.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options2);
    }
}
