/*
 * Models the states of a creation flow as immutable value types under one interface. Abnormal,
 * Failure, Generating, Idle and Success are data-free singletons. ChatCreationFailed carries a
 * non-null message, and Parsing and Uploading carry an optional Float progress. Every type
 * overrides equals, hashCode and toString, so states compare by type and field, not by identity.
 * Field-bearing types add copy, copy$default and component1 so a state can be rebuilt with one
 * value changed or destructured by position.
 */
package overlay;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreationState {

    /**
     * Data-free singleton. Its equals accepts any Abnormal, so INSTANCE and any other instance are
     * interchangeable in comparisons.
     */
    @StabilityInferred(parameters = 1)
    final class Abnormal implements CreationState {
        public static final int stable = 0;

        @NotNull
        public static final Abnormal INSTANCE = new Abnormal();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Abnormal)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every Abnormal hashes alike. That matches equals, which treats
            // all Abnormal instances as equal.
            return 152495021;
        }

        @Override
        @NotNull
        public String toString() {
            return "Abnormal";
        }
    }

    /**
     * Two instances are equal exactly when their message strings are equal. hashCode is the
     * message's own hash, so equal states always hash alike.
     */
    @StabilityInferred(parameters = 1)
    final class ChatCreationFailed implements CreationState {
        public static final int stable = 0;
        @NotNull
        public final String message;

        public ChatCreationFailed(@NotNull String message) {
            // Throws at construction if message is null. message is therefore never null
            // afterwards, and hashCode can call message.hashCode() with no null guard.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        @NotNull
        public final ChatCreationFailed copy(@NotNull String message) {
            // copy builds a new instance and repeats the null check, so a rebuilt state keeps the
            // same non-null rule and the original is left unchanged.
            Intrinsics.checkNotNullParameter(message, "message");
            return new ChatCreationFailed(message);
        }

        // Bit 0 of the mask keeps the current message instead of the given one.
        public static ChatCreationFailed copy$default(ChatCreationFailed chatCreationFailed, String str, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = chatCreationFailed.message;
            }
            return chatCreationFailed.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ChatCreationFailed)) return false;
            ChatCreationFailed chatCreationFailed = (ChatCreationFailed) other;
            if (!Intrinsics.areEqual(this.message, chatCreationFailed.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The message is inserted as is, with no quoting. For example, a message of timeout
            // prints ChatCreationFailed(message=timeout).
            return "ChatCreationFailed(message=" + this.message + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Failure implements CreationState {
        public static final int stable = 0;

        @NotNull
        public static final Failure INSTANCE = new Failure();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash matching the type-only equals above. Any two Failure instances give
            // the same value.
            return 391231877;
        }

        @Override
        @NotNull
        public String toString() {
            return "Failure";
        }
    }

    /**
     * Data-free singleton with the same type-only equality as Abnormal and Failure. Only the class
     * decides equality.
     */
    @StabilityInferred(parameters = 1)
    final class Generating implements CreationState {
        public static final int stable = 0;

        @NotNull
        public static final Generating INSTANCE = new Generating();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Generating)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -2083267817;
        }

        @Override
        @NotNull
        public String toString() {
            return "Generating";
        }
    }

    /**
     * Data-free state before any capture runs, compared by type.
     */
    @StabilityInferred(parameters = 1)
    final class Idle implements CreationState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof Idle;
        }

        @Override
        public int hashCode() {
            // The hash comes from the nested class's binary name instead of a literal. It is still
            // the same for every Idle instance, which is all type-only equals requires.
            return Idle.class.getName().hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Idle";
        }
    }

    /**
     * progress may be null or any Float, and no range check is made. Values such as 2.5f or NaN
     * are stored as given.
     */
    @StabilityInferred(parameters = 1)
    final class Parsing implements CreationState {
        public static final int stable = 0;
        @Nullable
        public final Float progress;

        public Parsing() {
            // Passes mask 1 to the synthetic constructor. Since (1 & 1) != 0, the null argument is
            // replaced by null, so new Parsing() holds null progress.
            this(null, 1, null);
        }

        public Parsing(@Nullable Float progress) {
            this.progress = progress;
        }

        // Bit 0 of the mask means the progress argument was omitted.
        public Parsing(Float progress, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : progress);
        }

        @Nullable
        public final Float getProgress() {
            return this.progress;
        }

        @NotNull
        public final Parsing copy(@Nullable Float progress) {
            return new Parsing(progress);
        }

        // Bit 0 of the mask keeps the current progress instead of the given one.
        public static Parsing copy$default(Parsing parsing, Float progress, int mask, Object obj) {
            if ((mask & 1) != 0) {
                progress = parsing.progress;
            }
            return parsing.copy(progress);
        }

        @Nullable
        public final Float component1() {
            return this.progress;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Parsing)) return false;
            Parsing parsing = (Parsing) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses Float.equals, which
            // compares bit patterns. So NaN equals NaN, but 0.0f does not equal -0.0f.
            if (!Intrinsics.areEqual(this.progress, parsing.progress)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Float value = this.progress;
            if (value == null) {
                // A null progress hashes to 0, and a non-null one uses Float.hashCode. This stays
                // consistent with the bitwise equality above, so 0.0f and -0.0f may hash
                // differently.
                return 0;
            }
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // String concatenation renders null as the text null, giving Parsing(progress=null);
            // 0.5f gives Parsing(progress=0.5).
            return "Parsing(progress=" + this.progress + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Success implements CreationState {
        public static final int stable = 0;

        @NotNull
        public static final Success INSTANCE = new Success();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -389363714;
        }

        @Override
        @NotNull
        public String toString() {
            return "Success";
        }
    }

    /**
     * Same rules as Parsing, but a separate type. Because equals checks instanceof Uploading,
     * Uploading(0.5f) never equals Parsing(0.5f).
     */
    @StabilityInferred(parameters = 1)
    final class Uploading implements CreationState {
        public static final int stable = 0;
        @Nullable
        public final Float progress;

        public Uploading() {
            // Mask 1 marks progress as omitted, so the delegated constructor stores null.
            this(null, 1, null);
        }

        public Uploading(@Nullable Float progress) {
            this.progress = progress;
        }

        // Bit 0 of the mask means the progress argument was omitted.
        public Uploading(Float progress, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : progress);
        }

        @Nullable
        public final Float getProgress() {
            return this.progress;
        }

        @NotNull
        public final Uploading copy(@Nullable Float progress) {
            return new Uploading(progress);
        }

        // Bit 0 of the mask keeps the current progress instead of the given one.
        public static Uploading copy$default(Uploading uploading, Float progress, int mask, Object obj) {
            if ((mask & 1) != 0) {
                progress = uploading.progress;
            }
            return uploading.copy(progress);
        }

        @Nullable
        public final Float component1() {
            return this.progress;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Uploading)) return false;
            Uploading uploading = (Uploading) other;
            // Float equality is bitwise here too: two NaN progress values compare equal, while
            // 0.0f and -0.0f do not.
            if (!Intrinsics.areEqual(this.progress, uploading.progress)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Float value = this.progress;
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Uploading(progress=" + this.progress + ")";
        }
    }
}
