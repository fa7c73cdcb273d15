/*
 * Carries the outcome of ImageCompressor.compress: the output bytes, the input length, the output
 * length, and whether a re-encoded image was produced. When wasCompressed is false, data is the
 * caller's original array and both sizes equal its length, or 0 for empty input. equals treats two
 * results as equal only if they hold the same array instance. hashCode hashes the array contents.
 */
package compress;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Compression output with its original and compressed sizes.
 */
@StabilityInferred(parameters = 0)
public final class CompressResult {
    public static final int STABLE = 8;

    /**
     * The constructor stores the caller's array as given, so the result and the caller share it.
     */
    @NotNull
    public final byte[] data;
    public final int originalSize;
    public final int compressedSize;
    /**
     * Set only when the JPEG output was strictly smaller than the input. In every other case data
     * is the untouched original.
     */
    public final boolean wasCompressed;

    public CompressResult(@NotNull byte[] data, int originalSize, int compressedSize, boolean wasCompressed) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.originalSize = originalSize;
        this.compressedSize = compressedSize;
        this.wasCompressed = wasCompressed;
    }

    /**
     * Mask bits: 1 data, 2 originalSize, 4 compressedSize, 8 wasCompressed. A set bit keeps that
     * field from result instead of using the argument.
     */
    public static CompressResult copy$default(CompressResult result, byte[] data, int originalSize, int compressedSize, boolean wasCompressed, int mask, Object obj) {
        return result.copy((mask & 1) != 0 ? result.data : data, (mask & 2) != 0 ? result.originalSize : originalSize, (mask & 4) != 0 ? result.compressedSize : compressedSize,
                (mask & 8) != 0 ? result.wasCompressed : wasCompressed);
    }

    @NotNull
    public final byte[] component1() {
        return data;
    }

    public final int component2() {
        return originalSize;
    }

    public final int component3() {
        return compressedSize;
    }

    public final boolean component4() {
        return wasCompressed;
    }

    @NotNull
    public final byte[] getData() {
        return data;
    }

    public final int getOriginalSize() {
        return originalSize;
    }

    public final int getCompressedSize() {
        return compressedSize;
    }

    public final boolean getWasCompressed() {
        return wasCompressed;
    }

    @NotNull
    public final CompressResult copy(@NotNull byte[] data, int originalSize, int compressedSize, boolean wasCompressed) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new CompressResult(data, originalSize, compressedSize, wasCompressed);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompressResult)) {
            return false;
        }
        CompressResult other = (CompressResult) obj;
        // For arrays, Intrinsics.areEqual falls back to Object.equals, which is reference
        // identity, so same-content arrays in different instances compare unequal.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (this.originalSize != other.originalSize) {
            return false;
        }
        if (this.compressedSize != other.compressedSize) {
            return false;
        }
        return this.wasCompressed == other.wasCompressed;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the array contents, so results holding the same array instance
        // always get the same hash.
        return (((((Arrays.hashCode(this.data) * 31) + Integer.hashCode(this.originalSize)) * 31) + Integer.hashCode(this.compressedSize)) * 31) + Boolean.hashCode(this.wasCompressed);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every byte, so the string grows with the size of the data.
        String dataText = Arrays.toString(this.data);
        int originalSize = this.originalSize;
        int compressedSize = this.compressedSize;
        boolean wasCompressed = this.wasCompressed;
        return "CompressResultAndroid(data=" + dataText + ", originalSize=" + originalSize + ", compressedSize=" + compressedSize + ", wasCompressed=" + wasCompressed + ")";
    }
}
