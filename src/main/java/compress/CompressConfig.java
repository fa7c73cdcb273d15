/*
 * Holds the settings that ImageCompressor.compress reads: JPEG quality, optional maximum width and
 * height, and minimum width, height and byte count below which an image is left alone. Defaults
 * are applied by the mask constructor. The no-argument constructor passes mask 63, every bit set,
 * so all six fields take their defaults: quality 85, maxWidth 1125, maxHeight null (no height
 * cap), minWidth and minHeight 100, and minBytes 102400. copy$default uses the same bit layout,
 * but a set bit keeps the existing field instead of a default. equals and hashCode cover all six
 * fields.
 */
package compress;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Compression settings.
 */
@StabilityInferred(parameters = 1)
public final class CompressConfig {
    public static final int STABLE = 0;

    public final int quality;
    /**
     * Null means no width cap; ImageCompressor.calculateTargetSize treats a null limit as
     * Integer.MAX_VALUE.
     */
    @Nullable
    public final Integer maxWidth;
    @Nullable
    public final Integer maxHeight;
    /**
     * An image is skipped only when its width is below minWidth and its height is also below
     * minHeight; one small side alone does not skip it.
     */
    public final int minWidth;
    public final int minHeight;
    /**
     * Inputs shorter than this many bytes are returned unchanged, without being decoded.
     */
    public final int minBytes;

    public CompressConfig() {
        // Mask 63 is 0b111111, so every field takes its default and the zeros and null passed here
        // are ignored.
        this(0, null, null, 0, 0, 0, 63, null);
    }

    public CompressConfig(int quality, @Nullable Integer maxWidth, @Nullable Integer maxHeight, int minWidth, int minHeight, int minBytes) {
        this.quality = quality;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.minBytes = minBytes;
    }

    /**
     * Each mask bit marks an omitted argument: 1 quality, 2 maxWidth, 4 maxHeight, 8 minWidth, 16
     * minHeight, 32 minBytes. An omitted argument is taken from config. For example, mask 1 keeps
     * config.quality and takes the other five values from the arguments.
     */
    public static CompressConfig copy$default(CompressConfig config, int quality, Integer maxWidth, Integer maxHeight, int minWidth, int minHeight, int minBytes, int mask, Object obj) {
        return config.copy((mask & 1) != 0 ? config.quality : quality, (mask & 2) != 0 ? config.maxWidth : maxWidth, (mask & 4) != 0 ? config.maxHeight : maxHeight,
                (mask & 8) != 0 ? config.minWidth : minWidth, (mask & 16) != 0 ? config.minHeight : minHeight, (mask & 32) != 0 ? config.minBytes : minBytes);
    }

    public final int getQuality() {
        return quality;
    }

    @Nullable
    public final Integer getMaxWidth() {
        return maxWidth;
    }

    @Nullable
    public final Integer getMaxHeight() {
        return maxHeight;
    }

    public final int getMinWidth() {
        return minWidth;
    }

    public final int getMinHeight() {
        return minHeight;
    }

    public final int getMinBytes() {
        return minBytes;
    }

    public CompressConfig(int quality, Integer maxWidth, Integer maxHeight, int minWidth, int minHeight, int minBytes, int mask, DefaultConstructorMarker marker) {
        // Uses the same bit layout, but a set bit picks the default instead of the argument. For
        // example, mask 62 with quality 70 gives quality 70, maxWidth 1125, maxHeight null, and
        // 100, 100 and 102400 for the minimums.
        this((mask & 1) != 0 ? 85 : quality, (mask & 2) != 0 ? Integer.valueOf(1125) : maxWidth, (mask & 4) != 0 ? null : maxHeight, (mask & 8) != 0 ? 100 : minWidth, (mask & 16) != 0 ? 100 : minHeight, (mask & 32) != 0 ? 102400 : minBytes);
    }

    public final int component1() {
        return this.quality;
    }

    @Nullable
    public final Integer component2() {
        return this.maxWidth;
    }

    @Nullable
    public final Integer component3() {
        return this.maxHeight;
    }

    public final int component4() {
        return this.minWidth;
    }

    public final int component5() {
        return this.minHeight;
    }

    public final int component6() {
        return this.minBytes;
    }

    @NotNull
    public final CompressConfig copy(int quality, @Nullable Integer maxWidth, @Nullable Integer maxHeight, int minWidth, int minHeight, int minBytes) {
        return new CompressConfig(quality, maxWidth, maxHeight, minWidth, minHeight, minBytes);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CompressConfig)) return false;
        CompressConfig compressConfig = (CompressConfig) other;
        if (this.quality != compressConfig.quality) return false;
        // Intrinsics.areEqual treats two null limits as equal and compares boxed values by equals,
        // not by reference.
        if (!Intrinsics.areEqual(this.maxWidth, compressConfig.maxWidth)) return false;
        if (!Intrinsics.areEqual(this.maxHeight, compressConfig.maxHeight)) return false;
        if (this.minWidth != compressConfig.minWidth) return false;
        if (this.minHeight != compressConfig.minHeight) return false;
        return this.minBytes == compressConfig.minBytes;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.quality) * 31;
        Integer width = this.maxWidth;
        // A null limit adds 0 to the hash, which keeps the hash consistent with equals for unset
        // limits.
        int partial = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.maxHeight;
        return ((((((partial + (height != null ? height.hashCode() : 0)) * 31) + Integer.hashCode(this.minWidth)) * 31) + Integer.hashCode(this.minHeight)) * 31) + Integer.hashCode(this.minBytes);
    }

    @Override
    @NotNull
    public String toString() {
        int quality = this.quality;
        Integer maxWidth = this.maxWidth;
        Integer maxHeight = this.maxHeight;
        return "CompressConfigAndroid(quality=" + quality + ", maxWidth=" + maxWidth + ", maxHeight=" + maxHeight + ", minWidth=" + this.minWidth + ", minHeight=" + this.minHeight + ", minBytes=" + this.minBytes + ")";
    }
}
