/*
 * Models the states of a post flow as immutable value types under one interface. Singletons cover
 * idle, initial generation, ready and restricted states. ErrorCover, ErrorPost and
 * GeneratingMockRepliesForError carry a non-null message. GeneratingMockReplies carries a
 * RestrictionKind, the two GeneratingPostReady types carry a CtaKind, and Parsing and Uploading
 * carry an optional Float progress. Each type overrides equals, hashCode and toString, so equality
 * depends on the concrete type plus its single field. Types with a field add copy, copy$default
 * and component1 for rebuilding with one value changed.
 */
package overlay;

import app.compose.data.v2_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@v2_2
public interface PostState {

    /**
     * Two ErrorCover instances are equal when their messages are equal. Because equals checks the
     * concrete type, an ErrorCover never equals an ErrorPost, even with the same message.
     */
    @v2_2
    final class ErrorCover implements PostState {
        public static final int stable = 0;
        @NotNull
        public final String message;

        public ErrorCover(@NotNull String message) {
            // Throws if message is null, so later hashCode and equals calls can rely on a non-null
            // message.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        @NotNull
        public final ErrorCover copy(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Returns a new instance and re-applies the null check. The receiver is not changed.
            return new ErrorCover(message);
        }

        // Bit 0 of the mask keeps the current message instead of the given one.
        public static ErrorCover copy$default(ErrorCover errorCover, String str, int mask, Object obj) {
            // For example, copy$default(e, null, 1, null) ignores the null and rebuilds with
            // e.message. With mask 0, the given string goes to copy, whose null check would throw
            // on null.
            if ((mask & 1) != 0) {
                str = errorCover.message;
            }
            return errorCover.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorCover)) return false;
            ErrorCover errorCover = (ErrorCover) other;
            if (!Intrinsics.areEqual(this.message, errorCover.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The message appears unquoted. A message of bad image prints ErrorCover(message=bad
            // image).
            return "ErrorCover(message=" + this.message + ")";
        }
    }

    /**
     * Same shape and rules as ErrorCover but a distinct type, so code that branches on type can
     * tell the two error states apart.
     */
    @v2_2
    final class ErrorPost implements PostState {
        public static final int stable = 0;
        @NotNull
        public final String message;

        public ErrorPost(@NotNull String message) {
            // A null message throws here, which keeps message.hashCode() below free of a null
            // guard.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        @NotNull
        public final ErrorPost copy(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new ErrorPost(message);
        }

        // Bit 0 of the mask keeps the current message instead of the given one.
        public static ErrorPost copy$default(ErrorPost errorPost, String str, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = errorPost.message;
            }
            return errorPost.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorPost)) return false;
            ErrorPost errorPost = (ErrorPost) other;
            if (!Intrinsics.areEqual(this.message, errorPost.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The message's hash, consistent with equals: equal messages always give equal hashes.
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ErrorPost(message=" + this.message + ")";
        }
    }

    /**
     * Data-free singleton. Every instance equals every other, so INSTANCE can be compared with
     * equals or by type.
     */
    @v2_2
    final class GeneratingInitialLive implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final GeneratingInitialLive INSTANCE = new GeneratingInitialLive();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GeneratingInitialLive)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant hash, the same for all instances, which type-only equality
            // requires.
            return 1886592458;
        }

        @Override
        @NotNull
        public String toString() {
            return "GeneratingInitialLive";
        }
    }

    /**
     * A separate singleton type from GeneratingInitialLive. The instanceof checks keep the two
     * unequal to each other.
     */
    @v2_2
    final class GeneratingInitialMockSse implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final GeneratingInitialMockSse INSTANCE = new GeneratingInitialMockSse();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GeneratingInitialMockSse)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 575874685;
        }

        @Override
        @NotNull
        public String toString() {
            return "GeneratingInitialMockSse";
        }
    }

    /**
     * Carries one non-null RestrictionKind that is fixed at construction.
     */
    @v2_2
    final class GeneratingMockReplies implements PostState {
        public static final int stable = 0;
        @NotNull
        public final RestrictionKind kind;

        public GeneratingMockReplies(@NotNull RestrictionKind kind) {
            // Rejects a null kind, so hashCode can call kind.hashCode() directly.
            Intrinsics.checkNotNullParameter(kind, "kind");
            this.kind = kind;
        }

        @NotNull
        public final RestrictionKind getKind() {
            return this.kind;
        }

        @NotNull
        public final GeneratingMockReplies copy(@NotNull RestrictionKind kind) {
            Intrinsics.checkNotNullParameter(kind, "kind");
            return new GeneratingMockReplies(kind);
        }

        // Bit 0 of the mask keeps the current kind instead of the given one.
        public static GeneratingMockReplies copy$default(GeneratingMockReplies generatingMockReplies, RestrictionKind restrictionKind, int mask, Object obj) {
            // With mask 1, copy$default(s, k, 1, null) keeps s.kind and ignores k. With mask 0, it
            // passes k to copy, which rejects null.
            if ((mask & 1) != 0) {
                restrictionKind = generatingMockReplies.kind;
            }
            return generatingMockReplies.copy(restrictionKind);
        }

        @NotNull
        public final RestrictionKind component1() {
            return this.kind;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GeneratingMockReplies)) return false;
            GeneratingMockReplies generatingMockReplies = (GeneratingMockReplies) other;
            // kind is compared by reference with != instead of equals, so equality holds only when
            // both states hold the very same kind object.
            if (this.kind != generatingMockReplies.kind) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the kind's own hash. States holding the same kind object always hash alike.
            return this.kind.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GeneratingMockReplies(kind=" + this.kind + ")";
        }
    }

    /**
     * Carries a non-null message rather than a kind. It never equals GeneratingMockReplies because
     * each equals checks its own type first.
     */
    @v2_2
    final class GeneratingMockRepliesForError implements PostState {
        public static final int stable = 0;
        @NotNull
        public final String message;

        public GeneratingMockRepliesForError(@NotNull String message) {
            // Throws on a null message, which the hashCode and toString below rely on.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NotNull
        public final String getMessage() {
            return this.message;
        }

        @NotNull
        public final GeneratingMockRepliesForError copy(@NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new GeneratingMockRepliesForError(message);
        }

        // Bit 0 of the mask keeps the current message instead of the given one.
        public static GeneratingMockRepliesForError copy$default(GeneratingMockRepliesForError generatingMockRepliesForError, String str, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = generatingMockRepliesForError.message;
            }
            return generatingMockRepliesForError.copy(str);
        }

        @NotNull
        public final String component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GeneratingMockRepliesForError)) return false;
            GeneratingMockRepliesForError generatingMockRepliesForError = (GeneratingMockRepliesForError) other;
            // String equality by content: two instances built from different but equal strings
            // compare equal.
            if (!Intrinsics.areEqual(this.message, generatingMockRepliesForError.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GeneratingMockRepliesForError(message=" + this.message + ")";
        }
    }

    /**
     * Carries one non-null CtaKind. Equality and hash depend only on that value and the concrete
     * type.
     */
    @v2_2
    final class GeneratingPostReadyLive implements PostState {
        public static final int stable = 0;
        @NotNull
        public final CtaKind ctaKind;

        public GeneratingPostReadyLive(@NotNull CtaKind ctaKind) {
            Intrinsics.checkNotNullParameter(ctaKind, "ctaKind");
            this.ctaKind = ctaKind;
        }

        @NotNull
        public final CtaKind getCtaKind() {
            return this.ctaKind;
        }

        @NotNull
        public final GeneratingPostReadyLive copy(@NotNull CtaKind ctaKind) {
            Intrinsics.checkNotNullParameter(ctaKind, "ctaKind");
            return new GeneratingPostReadyLive(ctaKind);
        }

        // Bit 0 of the mask keeps the current CTA kind instead of the given one.
        public static GeneratingPostReadyLive copy$default(GeneratingPostReadyLive generatingPostReadyLive, CtaKind ctaKind, int mask, Object obj) {
            if ((mask & 1) != 0) {
                ctaKind = generatingPostReadyLive.ctaKind;
            }
            return generatingPostReadyLive.copy(ctaKind);
        }

        @NotNull
        public final CtaKind component1() {
            return this.ctaKind;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GeneratingPostReadyLive)) return false;
            GeneratingPostReadyLive generatingPostReadyLive = (GeneratingPostReadyLive) other;
            // ctaKind is compared by reference, so two states are equal only when both hold the
            // same CtaKind object.
            if (this.ctaKind != generatingPostReadyLive.ctaKind) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.ctaKind.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GeneratingPostReadyLive(ctaKind=" + this.ctaKind + ")";
        }
    }

    /**
     * Mirrors GeneratingPostReadyLive field for field. Because equals checks its own type, a
     * MockSse state with the same ctaKind still differs from the Live one.
     */
    @v2_2
    final class GeneratingPostReadyMockSse implements PostState {
        public static final int stable = 0;
        @NotNull
        public final CtaKind ctaKind;

        public GeneratingPostReadyMockSse(@NotNull CtaKind ctaKind) {
            Intrinsics.checkNotNullParameter(ctaKind, "ctaKind");
            this.ctaKind = ctaKind;
        }

        @NotNull
        public final CtaKind getCtaKind() {
            return this.ctaKind;
        }

        @NotNull
        public final GeneratingPostReadyMockSse copy(@NotNull CtaKind ctaKind) {
            Intrinsics.checkNotNullParameter(ctaKind, "ctaKind");
            return new GeneratingPostReadyMockSse(ctaKind);
        }

        // Bit 0 of the mask keeps the current CTA kind instead of the given one.
        public static GeneratingPostReadyMockSse copy$default(GeneratingPostReadyMockSse generatingPostReadyMockSse, CtaKind ctaKind, int mask, Object obj) {
            if ((mask & 1) != 0) {
                ctaKind = generatingPostReadyMockSse.ctaKind;
            }
            return generatingPostReadyMockSse.copy(ctaKind);
        }

        @NotNull
        public final CtaKind component1() {
            return this.ctaKind;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GeneratingPostReadyMockSse)) return false;
            GeneratingPostReadyMockSse generatingPostReadyMockSse = (GeneratingPostReadyMockSse) other;
            // Reference comparison of ctaKind, as in the Live variant.
            if (this.ctaKind != generatingPostReadyMockSse.ctaKind) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.ctaKind.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GeneratingPostReadyMockSse(ctaKind=" + this.ctaKind + ")";
        }
    }

    /**
     * A different type from CreationState.Idle, though both share the simple name. Neither type's
     * equals accepts the other.
     */
    @v2_2
    final class Idle implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Idle)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant hash, unlike CreationState.Idle, which hashes its class name. Both
            // are consistent with their own type-only equals.
            return -1407619448;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the bare name Idle, the same text as CreationState.Idle, so logs show no
            // difference between the two.
            return "Idle";
        }
    }

    /**
     * Separate from CreationState.Parsing. The same progress value in the two types never compares
     * equal, because equals checks for this nested type.
     */
    @v2_2
    final class Parsing implements PostState {
        public static final int stable = 0;
        @Nullable
        public final Float progress;

        public Parsing() {
            // Mask 1 tells the synthetic constructor that progress was omitted, so new Parsing()
            // stores null.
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
            // Intrinsics.areEqual accepts null against null and otherwise uses Float.equals. So
            // Parsing(null) equals Parsing(), and Parsing(0.5f) equals Parsing(0.5f).
            if (!Intrinsics.areEqual(this.progress, parsing.progress)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Float value = this.progress;
            // A null progress hashes to 0, matching the fact that all null-progress states are
            // equal.
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Parsing(progress=" + this.progress + ")";
        }
    }

    /**
     * Data-free singleton with type-only equality. It never equals ReadySingleCta.
     */
    @v2_2
    final class ReadyDoubleCta implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final ReadyDoubleCta INSTANCE = new ReadyDoubleCta();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ReadyDoubleCta)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash shared by every ReadyDoubleCta instance.
            return 856325072;
        }

        @Override
        @NotNull
        public String toString() {
            return "ReadyDoubleCta";
        }
    }

    /**
     * Data-free singleton with the same type-only rules as ReadyDoubleCta.
     */
    @v2_2
    final class ReadySingleCta implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final ReadySingleCta INSTANCE = new ReadySingleCta();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ReadySingleCta)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 167939065;
        }

        @Override
        @NotNull
        public String toString() {
            return "ReadySingleCta";
        }
    }

    /**
     * One of several data-free restricted states. Each is its own type, so they differ from one
     * another only by class, and code must branch on type to tell them apart.
     */
    @v2_2
    final class RestrictedCoverGuestLimitReached implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final RestrictedCoverGuestLimitReached INSTANCE = new RestrictedCoverGuestLimitReached();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RestrictedCoverGuestLimitReached)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash; all instances of this type hash alike.
            return -881426681;
        }

        @Override
        @NotNull
        public String toString() {
            return "RestrictedCoverGuestLimitReached";
        }
    }

    /**
     * Data-free singleton. Any two instances are equal, and it equals no other restricted state.
     */
    @v2_2
    final class RestrictedCoverInsufficientCredits implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final RestrictedCoverInsufficientCredits INSTANCE = new RestrictedCoverInsufficientCredits();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RestrictedCoverInsufficientCredits)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -855519985;
        }

        @Override
        @NotNull
        public String toString() {
            return "RestrictedCoverInsufficientCredits";
        }
    }

    /**
     * Data-free singleton with type-only equality, like the other restricted states.
     */
    @v2_2
    final class RestrictedCoverNotLoggedIn implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final RestrictedCoverNotLoggedIn INSTANCE = new RestrictedCoverNotLoggedIn();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RestrictedCoverNotLoggedIn)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1384348622;
        }

        @Override
        @NotNull
        public String toString() {
            return "RestrictedCoverNotLoggedIn";
        }
    }

    /**
     * A restricted state on the post side, separate from the similarly named cover-side type. The
     * two never compare equal.
     */
    @v2_2
    final class RestrictedPostGuestLimitReached implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final RestrictedPostGuestLimitReached INSTANCE = new RestrictedPostGuestLimitReached();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RestrictedPostGuestLimitReached)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -592289408;
        }

        @Override
        @NotNull
        public String toString() {
            return "RestrictedPostGuestLimitReached";
        }
    }

    /**
     * Data-free singleton. Every instance matches INSTANCE under equals and hashCode.
     */
    @v2_2
    final class RestrictedPostInsufficientCredits implements PostState {
        public static final int stable = 0;

        @NotNull
        public static final RestrictedPostInsufficientCredits INSTANCE = new RestrictedPostInsufficientCredits();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RestrictedPostInsufficientCredits)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 2127492424;
        }

        @Override
        @NotNull
        public String toString() {
            return "RestrictedPostInsufficientCredits";
        }
    }

    /**
     * Separate from CreationState.Uploading and from Parsing here. progress is optional, and no
     * range check is applied.
     */
    @v2_2
    final class Uploading implements PostState {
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
            // Bitwise Float equality: NaN progress values compare equal, while 0.0f and -0.0f
            // compare unequal.
            if (!Intrinsics.areEqual(this.progress, uploading.progress)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Float value = this.progress;
            // A null progress hashes to 0, and a non-null one uses Float.hashCode, matching the
            // equality above.
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // null prints as the text null, so new Uploading() renders as
            // Uploading(progress=null).
            return "Uploading(progress=" + this.progress + ")";
        }
    }
}
