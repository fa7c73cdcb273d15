/*
 * Maps a PostState to the things the overlay derives from it: text keys, error messages,
 * restriction kinds, a coarser ProcessState, restriction prompts and layout rules. stateKey builds
 * its text with formatPercent, generationSizeName and restrictionKindName. buildOverlayState
 * combines isBusyPreparing, isCoverBlocked and isPostRestricted with scaledSize to pick the CTA
 * type and sizes. stateFromMap goes the other way, turning a loosely typed result map into a
 * PostState. All members are static functions with no shared fields, so calls need no set order.
 */
package overlay;

import app.overlay.OverlaySnapshotKt;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nVibeAgentOverlayModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VibeAgentOverlayModels.kt\ncom/cyralio/assistant/app/views/overlay/state/VibeAgentOverlayModelsKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,424:1\n132#2:425\n*S KotlinDebug\n*F\n+ 1 VibeAgentOverlayModels.kt\ncom/cyralio/assistant/app/views/overlay/state/VibeAgentOverlayModelsKt\n*L\n172#1:425\n*E\n"})
public final class VibeAgentOverlayModelsKt {

    // Returns "-" for null. Otherwise it clamps to 0..1, scales to 0..100 and rounds half up by
    // adding 0.5 before truncating. For example, 0.456 gives 45.6+0.5=46.1, truncated to "46%",
    // and 1.7 clamps to 1 and gives "100%".
    public static final String formatPercent(Float f) {
        if (f == null) {
            return "-";
        }
        // The int cast rounds correctly only because the value can never be negative after
        // clamping.
        int n = (int)(RangesKt.coerceIn(f.floatValue(), 0.0f, 1.0f) * 100.0f + 0.5f);
        return n + "%";
    }

    // Maps the CTA count to the lowercase token used inside state keys; any value other than
    // Single or Double throws.
    public static final String generationSizeName(CtaKind ctaKind) {
        switch (ctaKind) {
            case Single: {
                return "single";
            }
            case Double: {
                return "double";
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Builds a text key for each state variant, with the progress or sub-kind in parentheses. For
    // example, Uploading at 0.3 gives "uploading(30%)" and GeneratingPostReadyLive with Double
    // gives "generating_post_ready_live(double)". Singleton states are matched by equals,
    // data-carrying ones by instanceof.
    @NotNull
    public static final String stateKey(@NotNull PostState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        if (state.equals(PostState.Idle.INSTANCE)) {
            return "idle";
        }
        if (state instanceof PostState.Uploading) {
            return "uploading(" + VibeAgentOverlayModelsKt.formatPercent(((PostState.Uploading)state).component1()) + ")";
        }
        if (state instanceof PostState.Parsing) {
            return "parsing(" + VibeAgentOverlayModelsKt.formatPercent(((PostState.Parsing)state).component1()) + ")";
        }
        if (state.equals(PostState.GeneratingInitialLive.INSTANCE)) {
            return "generating_initial_live";
        }
        if (state instanceof PostState.GeneratingPostReadyLive) {
            return "generating_post_ready_live(" + VibeAgentOverlayModelsKt.generationSizeName(((PostState.GeneratingPostReadyLive)state).component1()) + ")";
        }
        if (state.equals(PostState.GeneratingInitialMockSse.INSTANCE)) {
            return "generating_initial_mock_sse";
        }
        if (state instanceof PostState.GeneratingPostReadyMockSse) {
            return "generating_post_ready_mock_sse(" + VibeAgentOverlayModelsKt.generationSizeName(((PostState.GeneratingPostReadyMockSse)state).component1()) + ")";
        }
        if (state instanceof PostState.GeneratingMockReplies) {
            return "generating_mock_replies(" + VibeAgentOverlayModelsKt.restrictionKindName(((PostState.GeneratingMockReplies)state).component1()) + ")";
        }
        // The error variant reuses the generating_mock_replies prefix with "error" in place of a
        // restriction name, so its key never includes the message text.
        if (state instanceof PostState.GeneratingMockRepliesForError) {
            return "generating_mock_replies(error)";
        }
        if (state.equals(PostState.ReadySingleCta.INSTANCE)) {
            return "ready_singleCta";
        }
        if (state.equals(PostState.ReadyDoubleCta.INSTANCE)) {
            return "ready_doubleCta";
        }
        if (state.equals(PostState.RestrictedCoverNotLoggedIn.INSTANCE)) {
            return "restricted_cover_notLoggedIn";
        }
        if (state.equals(PostState.RestrictedCoverInsufficientCredits.INSTANCE)) {
            return "restricted_cover_insufficientCredits";
        }
        if (state.equals(PostState.RestrictedCoverGuestLimitReached.INSTANCE)) {
            return "restricted_cover_guestLimitReached";
        }
        if (state.equals(PostState.RestrictedPostInsufficientCredits.INSTANCE)) {
            return "restricted_post_insufficientCredits";
        }
        if (state.equals(PostState.RestrictedPostGuestLimitReached.INSTANCE)) {
            return "restricted_post_guestLimitReached";
        }
        if (state instanceof PostState.ErrorCover) {
            return "error_cover";
        }
        // Any variant not matched above, other than ErrorPost, throws here, so a new PostState
        // subtype needs its own branch.
        if (!(state instanceof PostState.ErrorPost)) {
            throw new NoWhenBranchMatchedException();
        }
        return "error_post";
    }

    // Supplies the names of the four restriction kinds; stateKey uses them for
    // GeneratingMockReplies.
    public static final String restrictionKindName(RestrictionKind restrictionKind) {
        switch (restrictionKind) {
            case Guest: {
                return "guest";
            }
            case GuestUsedLimitReached: {
                return "guestUsedLimitReached";
            }
            case NotLoggedIn: {
                return "notLoggedIn";
            }
            case InsufficientCredits: {
                return "insufficientCredits";
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Only ErrorCover, ErrorPost and GeneratingMockRepliesForError carry a message; every other
    // state yields null.
    @Nullable
    public static final String errorMessage(@NotNull PostState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof PostState.ErrorCover ? ((PostState.ErrorCover)state).component1() : (state instanceof PostState.ErrorPost ? ((PostState.ErrorPost)state).component1() : (state instanceof PostState.GeneratingMockRepliesForError ? ((PostState.GeneratingMockRepliesForError)state).component1() : null));
    }

    // Collapses the view state into a coarser ProcessState. Upload and parse progress lose their
    // percent, and the five restricted states become Restriction with a kind. The two error states
    // become Error carrying their message, and everything else (idle, generating, ready) becomes
    // Normal.
    @NotNull
    public static final ProcessState toAvailability(@NotNull VibeAgentOverlayState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "<this>");
        PostState state = viewState.getViewState();
        // Cover and post variants of the same limit map to the same kind:
        // RestrictedPostInsufficientCredits and RestrictedCoverInsufficientCredits both give
        // Restriction(InsufficientCredits).
        return state instanceof PostState.Uploading ? ProcessState.Uploading.INSTANCE : (state instanceof PostState.Parsing ? ProcessState.Parsing.INSTANCE : (Intrinsics.areEqual(state, PostState.RestrictedCoverNotLoggedIn.INSTANCE) ? new ProcessState.Restriction(RestrictionKind.NotLoggedIn) : (Intrinsics.areEqual(state, PostState.RestrictedCoverInsufficientCredits.INSTANCE) ? new ProcessState.Restriction(RestrictionKind.InsufficientCredits) : (Intrinsics.areEqual(state, PostState.RestrictedCoverGuestLimitReached.INSTANCE) ? new ProcessState.Restriction(RestrictionKind.GuestUsedLimitReached) : (Intrinsics.areEqual(state, PostState.RestrictedPostInsufficientCredits.INSTANCE) ? new ProcessState.Restriction(RestrictionKind.InsufficientCredits) : (Intrinsics.areEqual(state, PostState.RestrictedPostGuestLimitReached.INSTANCE) ? new ProcessState.Restriction(RestrictionKind.GuestUsedLimitReached) : (state instanceof PostState.ErrorCover ? new ProcessState.Error(((PostState.ErrorCover)state).component1()) : (state instanceof PostState.ErrorPost ? new ProcessState.Error(((PostState.ErrorPost)state).component1()) : ProcessState.Normal.INSTANCE))))))));
    }

    // Returns the restriction kind for the five restricted states, using the same mapping as
    // toAvailability, plus the kind carried by GeneratingMockReplies; all other states give null.
    @Nullable
    public static final RestrictionKind restrictionKindOf(@NotNull PostState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state.equals(PostState.RestrictedCoverNotLoggedIn.INSTANCE) ? RestrictionKind.NotLoggedIn : (!state.equals(PostState.RestrictedCoverInsufficientCredits.INSTANCE) && !state.equals(PostState.RestrictedPostInsufficientCredits.INSTANCE) ? (!state.equals(PostState.RestrictedCoverGuestLimitReached.INSTANCE) && !state.equals(PostState.RestrictedPostGuestLimitReached.INSTANCE) ? (state instanceof PostState.GeneratingMockReplies ? ((PostState.GeneratingMockReplies)state).component1() : null) : RestrictionKind.GuestUsedLimitReached) : RestrictionKind.InsufficientCredits);
    }

    // True for the three cover-level restrictions; in buildOverlayState these also turn on the
    // placeholder and the subscribe CTA.
    public static final boolean isCoverBlocked(@NotNull PostState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state.equals(PostState.RestrictedCoverNotLoggedIn.INSTANCE) || state.equals(PostState.RestrictedCoverInsufficientCredits.INSTANCE) || state.equals(PostState.RestrictedCoverGuestLimitReached.INSTANCE);
    }

    // True for the two post-level restrictions; unlike the cover blocks, these keep style tabs
    // visible in buildOverlayState.
    public static final boolean isPostRestricted(@NotNull PostState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state.equals(PostState.RestrictedPostInsufficientCredits.INSTANCE) || state.equals(PostState.RestrictedPostGuestLimitReached.INSTANCE);
    }

    // Busy means an upload or parse is in progress; buildOverlayState shows no CTA for these
    // states.
    public static final boolean isBusyPreparing(@NotNull PostState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof PostState.Uploading || state instanceof PostState.Parsing;
    }

    // Builds the prompt for a restriction kind from two message texts and a deep link. The
    // GuestUsedLimitReached link asks for phone login with guest mode hidden, while Guest and
    // NotLoggedIn both use the plain login link.
    @NotNull
    public static final RestrictionUi promptFor(@NotNull RestrictionKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        switch (kind) {
            case Guest: {
                return new RestrictionUi(kind, "\u8bf7\u5148\u767b\u5f55\u518d\u4f7f\u7528\u54e6", "\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u5148\u767b\u5f55", "vibeaiai://login");
            }
            case InsufficientCredits: {
                return new RestrictionUi(kind, "\u6b21\u6570\u4e0d\u8db3\uff0c\u8bf7\u524d\u5f80\u5145\u503c", "\u6b21\u6570\u4e0d\u8db3\uff0c\u8bf7\u524d\u5f80app\u5145\u503c", "vibeaiai://membership?source=overlay");
            }
            case NotLoggedIn: {
                return new RestrictionUi(kind, "\u7528\u6237\u8fd8\u6ca1\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55\u540e\u518d\u4f7f\u7528", "\u8fd8\u6ca1\u767b\u5f55\u54e6\uff0c\u8bf7\u767b\u5f55\u540e\u518d\u4f7f\u7528", "vibeaiai://login");
            }
            case GuestUsedLimitReached: {
                return new RestrictionUi(kind, "\u4f53\u9a8c\u6b21\u6570\u5df2\u7528\u5b8c\uff0c\u8bf7\u767b\u5f55\u624b\u673a\u53f7\u8d26\u53f7\u7ee7\u7eed\u4f7f\u7528", "\u9a8c\u8bc1\u624b\u673a\u53f7\u540e\u7ee7\u7eed\u4f7f\u7528", "vibeaiai://login?showGuestMode=false&phoneRequired=true");
            }
        }
        // Reached only if the kind matches none of the four cases.
        throw new NoWhenBranchMatchedException();
    }

    // Derives layout rules from the state: the CTA type, the bottom bar height, whether a
    // placeholder replaces content, and whether the reply menu and style tabs are shown. The last
    // constructor argument is passed as null.
    @NotNull
    public static final OverlayUiRules buildOverlayState(@NotNull PostState state, float scale) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        // The scale is clamped to 0.85..1.25 before any size is derived. For example, a requested
        // 2.0 becomes 1.25, so ReadyDoubleCta gets 200*1.25=250 and the default bar 20*1.25=25.
        float clampedScale = RangesKt.coerceIn(scale, 0.85f, 1.25f);
        // The checks run in order. Busy states come first and get None, ready and post-ready
        // generating states get Generation, and cover or post restrictions get SubscribeCta. All
        // remaining states get None.
        CtaType ctaMode = VibeAgentOverlayModelsKt.isBusyPreparing(state) ? CtaType.None : ((state instanceof PostState.ReadySingleCta) || (state instanceof PostState.ReadyDoubleCta) || state instanceof PostState.GeneratingPostReadyLive || state instanceof PostState.GeneratingPostReadyMockSse ? CtaType.Generation : (VibeAgentOverlayModelsKt.isCoverBlocked(state) || VibeAgentOverlayModelsKt.isPostRestricted(state) ? CtaType.SubscribeCta : CtaType.None));
        // Base heights are 94 for the not-logged-in and guest-limit cover blocks, and 170 for the
        // credit blocks, the post restrictions and single-CTA ready. Double-CTA ready gets 200,
        // and post-ready generation gets 200 or 170 by its CtaKind. Every other state gets 20, and
        // each height is multiplied by the clamped scale.
        float bottomBarHeight = state.equals(PostState.RestrictedCoverNotLoggedIn.INSTANCE) || state.equals(PostState.RestrictedCoverGuestLimitReached.INSTANCE) ? VibeAgentOverlayModelsKt.scaledSize(clampedScale, 94.0f) : (state.equals(PostState.RestrictedCoverInsufficientCredits.INSTANCE) || state.equals(PostState.RestrictedPostInsufficientCredits.INSTANCE) || state.equals(PostState.RestrictedPostGuestLimitReached.INSTANCE) || state.equals(PostState.ReadySingleCta.INSTANCE) ? VibeAgentOverlayModelsKt.scaledSize(clampedScale, 170.0f) : (state.equals(PostState.ReadyDoubleCta.INSTANCE) ? VibeAgentOverlayModelsKt.scaledSize(clampedScale, 200.0f) : (state instanceof PostState.GeneratingPostReadyLive ? ((PostState.GeneratingPostReadyLive)state).component1() == CtaKind.Double ? VibeAgentOverlayModelsKt.scaledSize(clampedScale, 200.0f) : VibeAgentOverlayModelsKt.scaledSize(clampedScale, 170.0f) : (state instanceof PostState.GeneratingPostReadyMockSse ? ((PostState.GeneratingPostReadyMockSse)state).component1() == CtaKind.Double ? VibeAgentOverlayModelsKt.scaledSize(clampedScale, 200.0f) : VibeAgentOverlayModelsKt.scaledSize(clampedScale, 170.0f) : VibeAgentOverlayModelsKt.scaledSize(clampedScale, 20.0f)))));
        boolean usesPlaceholder = state instanceof PostState.ErrorCover || state instanceof PostState.GeneratingMockReplies || state instanceof PostState.GeneratingMockRepliesForError || VibeAgentOverlayModelsKt.isCoverBlocked(state);
        // The reply menu is hidden for both errors, both mock-reply states and all five restricted
        // states.
        boolean hasReplyMenu = !(state instanceof PostState.ErrorCover) && !(state instanceof PostState.ErrorPost) && !(state instanceof PostState.GeneratingMockReplies) && !(state instanceof PostState.GeneratingMockRepliesForError) && !state.equals(PostState.RestrictedCoverNotLoggedIn.INSTANCE) && !state.equals(PostState.RestrictedCoverInsufficientCredits.INSTANCE) && !state.equals(PostState.RestrictedCoverGuestLimitReached.INSTANCE) && !state.equals(PostState.RestrictedPostInsufficientCredits.INSTANCE) && !state.equals(PostState.RestrictedPostGuestLimitReached.INSTANCE);
        // Style tabs appear only for the credit restrictions and the post-level guest restriction;
        // the not-logged-in and guest-limit cover blocks hide them.
        boolean showStyleTabs = state.equals(PostState.RestrictedCoverInsufficientCredits.INSTANCE) || state.equals(PostState.RestrictedPostInsufficientCredits.INSTANCE) || state.equals(PostState.RestrictedPostGuestLimitReached.INSTANCE);
        return new OverlayUiRules(ctaMode, bottomBarHeight, usesPlaceholder, hasReplyMenu, showStyleTabs, null);
    }

    // Scales a base size by the overlay scale and wraps it as a Dp value.
    public static final float scaledSize(float scale, float base) {
        return g5.i_2.j(base * scale);
    }

    // Reads a loosely typed result map, tolerating a null map and wrongly typed values, and
    // returns a PostState. The only possible results are the not-logged-in restriction or a cover
    // error with a fixed message.
    @NotNull
    public static final PostState stateFromMap(@Nullable Map<String, ? extends Object> result) {
        Object rawOrigin = result == null ? null : result.get("new_origin");
        String origin = rawOrigin instanceof String ? (String)rawOrigin : null;
        // A missing or non-string origin becomes empty text, so the origin check always gets a
        // non-null argument.
        String originOrEmpty = origin == null ? "" : origin;
        Object rawExpiresAt = result == null ? null : result.get("new_expires_at");
        long expiresAt;
        // The expiry may arrive as any Number or as numeric text. Unparsable text, other types or
        // a missing value give 0, which counts as already expired below.
        if (rawExpiresAt instanceof Number) {
            expiresAt = ((Number)rawExpiresAt).longValue();
        } else if (rawExpiresAt instanceof String) {
            Long parsed = StringsKt.toLongOrNull((String)rawExpiresAt);
            expiresAt = parsed != null ? parsed : 0L;
        } else {
            expiresAt = 0L;
        }
        // areEqual is null-safe, so a missing map or key simply gives false.
        boolean isNewRealm = Intrinsics.areEqual(result == null ? null : result.get("identity_realm"), "new");
        // The token is checked only when the realm is "new" and the origin check passes; otherwise
        // the method goes straight to the error state.
        if (isNewRealm && OverlaySnapshotKt.isSecureOrigin(originOrEmpty)) {
            Object rawToken = result == null ? null : result.get("new_token");
            String token = rawToken instanceof String ? (String)rawToken : null;
            // A missing, blank or expired token (expiry in epoch seconds) means the user must log in again.
            if (token == null || StringsKt.isBlank(token) || expiresAt <= System.currentTimeMillis() / 1000L) return PostState.RestrictedCoverNotLoggedIn.INSTANCE;
        }
        // Reached when the realm or origin check fails, or when the token is present, non-blank
        // and not yet expired.
        return new PostState.ErrorCover("\u7f3a\u5c11\u8fde\u63a5\u4fe1\u606f\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }
}
