/*
 * Models an overlay picture as one of two cases: BitmapImage wraps a non-null Android Bitmap, and
 * NoImage is one shared value that stands for the absence of a picture. Callers tell the cases
 * apart by type. Equality is by the wrapped Bitmap for the first case and by class alone for the
 * second.
 */
package overlay;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Either a wrapped Bitmap or the NoImage singleton.
 */
public interface OverlayImage {
    @StabilityInferred(parameters = 0)
    final class BitmapImage implements OverlayImage {
        public static final int STABILITY = 8;
        @NotNull
        public final android.graphics.Bitmap value;

        /**
         * A null bitmap is rejected here, with the parameter reported under the name value, so the
         * field is never null afterwards.
         */
        public BitmapImage(@NotNull android.graphics.Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(bitmap, "value");
            this.value = bitmap;
        }

        @NotNull
        public final android.graphics.Bitmap getValue() {
            return this.value;
        }

        @NotNull
        public final android.graphics.Bitmap component1() {
            return this.value;
        }

        @NotNull
        public final BitmapImage copy(@NotNull android.graphics.Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(bitmap, "value");
            return new BitmapImage(bitmap);
        }

        /**
         * Bit 0 of the mask i decides whether the current bitmap replaces bitmap2. For example, i
         * = 1 ignores bitmap2 and returns a new wrapper around the same Bitmap, while i = 0 wraps
         * bitmap2.
         */
        public static BitmapImage copy$default(BitmapImage bitmap, android.graphics.Bitmap bitmap2, int i, Object obj) {
            if ((i & 1) != 0) {
                bitmap2 = bitmap.value;
            }
            return bitmap.copy(bitmap2);
        }

        @Override
        @NotNull
        public String toString() {
            return "Bitmap(value=" + this.value + ')';
        }

        @Override
        public int hashCode() {
            // Hash and equality both defer to the Bitmap's own methods, so two wrappers match
            // exactly when their Bitmaps match by that definition.
            return this.value.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BitmapImage)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((BitmapImage) obj).value);
        }
    }

    @StabilityInferred(parameters = 1)
    final class NoImage implements OverlayImage {
        public static final int STABILITY = 0;
        @NotNull
        public static final NoImage INSTANCE = new NoImage();

        @Override
        public boolean equals(@Nullable Object obj) {
            // Any NoImage instance equals INSTANCE, so the hash is a fixed constant to keep the two
            // consistent.
            return this == obj || (obj instanceof NoImage);
        }

        @Override
        public int hashCode() {
            return -188727048;
        }

        @Override
        @NotNull
        public String toString() {
            return "NoImage";
        }
    }
}
