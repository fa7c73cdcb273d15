/*
 * Describes the overlay's processing stage as one of five cases. Normal, Parsing and Uploading are
 * shared singletons, Error carries an optional message, and Restriction carries a RestrictionKind.
 * Callers tell the cases apart by type. Each singleton equals any instance of its own class and
 * returns a fixed hash constant, while the two cases that carry data compare and hash by their
 * single field.
 */
package overlay;

import app.compose.data.v2_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@v2_2
public interface ProcessState {
    @v2_2
    final class Error implements ProcessState {
        public static final int STABILITY = 0;
        @Nullable
        public final String message;

        public Error() {
            // Delegates with mask 1, which sets bit 0 so the message defaults to null; the final
            // null fills the marker slot.
            this(null, 1, null);
        }

        public Error(@Nullable String str) {
            this.message = str;
        }

        // Kotlin default-argument constructor: bit 0 of the mask selects the default message
        public Error(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 0 is clear, the given string is kept, and it may itself be null.
            this((i & 1) != 0 ? null : str);
        }

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        /**
         * The suffixed name marks an accessor for use inside the module; it returns the same value
         * as getMessage.
         */
        @Nullable
        public final String component1$app_release() {
            return this.message;
        }

        @NotNull
        public final Error copy(@Nullable String str) {
            return new Error(str);
        }

        public static Error copy$default(Error error, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = error.message;
            }
            return error.copy(str);
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(message=" + this.message + ')';
        }

        @Override
        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, so Error() and Error(null) agree in both equals and
            // hashCode.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so every Error without a message
            // matches every other.
            return Intrinsics.areEqual(this.message, ((Error) obj).message);
        }
    }

    @v2_2
    final class Normal implements ProcessState {
        public static final int STABILITY = 0;
        @NotNull
        public static final Normal INSTANCE = new Normal();

        @Override
        public boolean equals(@Nullable Object obj) {
            // Any instance of Normal matches, not just INSTANCE. This keeps equals consistent with
            // the constant hash below.
            return this == obj || (obj instanceof Normal);
        }

        @Override
        public int hashCode() {
            return -662771599;
        }

        @Override
        @NotNull
        public String toString() {
            return "Normal";
        }
    }

    @v2_2
    final class Parsing implements ProcessState {
        public static final int STABILITY = 0;
        @NotNull
        public static final Parsing INSTANCE = new Parsing();

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Parsing);
        }

        @Override
        public int hashCode() {
            return -1991664538;
        }

        @Override
        @NotNull
        public String toString() {
            return "Parsing";
        }
    }

    @v2_2
    final class Restriction implements ProcessState {
        public static final int STABILITY = 0;
        @NotNull
        public final RestrictionKind kind;

        public Restriction(@NotNull RestrictionKind restrictionKind) {
            Intrinsics.checkNotNullParameter(restrictionKind, "kind");
            this.kind = restrictionKind;
        }

        @NotNull
        public final RestrictionKind getKind() {
            return this.kind;
        }

        @NotNull
        public final RestrictionKind component1$app_release() {
            return this.kind;
        }

        @NotNull
        public final Restriction copy(@NotNull RestrictionKind restrictionKind) {
            Intrinsics.checkNotNullParameter(restrictionKind, "kind");
            return new Restriction(restrictionKind);
        }

        /**
         * Bit 0 of the mask keeps the current kind. For example, i = 1 returns a new Restriction
         * with the same kind, whatever restrictionKind is passed.
         */
        public static Restriction copy$default(Restriction restriction, RestrictionKind restrictionKind, int i, Object obj) {
            if ((i & 1) != 0) {
                restrictionKind = restriction.kind;
            }
            return restriction.copy(restrictionKind);
        }

        @Override
        @NotNull
        public String toString() {
            return "Restriction(kind=" + this.kind + ')';
        }

        @Override
        public int hashCode() {
            return this.kind.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Restriction)) {
                return false;
            }
            // Kinds are compared by reference and hashed with the kind's own hashCode, so two
            // Restrictions match only when they hold the same kind object.
            return this.kind == ((Restriction) obj).kind;
        }
    }

    @v2_2
    final class Uploading implements ProcessState {
        public static final int STABILITY = 0;
        @NotNull
        public static final Uploading INSTANCE = new Uploading();

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof Uploading);
        }

        @Override
        public int hashCode() {
            return 338554487;
        }

        @Override
        @NotNull
        public String toString() {
            return "Uploading";
        }
    }
}
