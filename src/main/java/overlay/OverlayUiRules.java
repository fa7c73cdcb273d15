/*
 * Holds an immutable set of overlay display rules. They are the CtaType that drives the bottom
 * bar, a height in dp placed after the replies, and three switches: reply-text blur, the reply
 * menu, and style tabs in the subscribe call-to-action. Variants come from copy and copy$default
 * rather than mutation. Equality, hashing and the text form cover all five fields, and the height
 * goes through i_2 helpers rather than plain float operations.
 */
package overlay;

import g5.i_2;
import app.compose.data.v2_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@v2_2
public final class OverlayUiRules {
    public static final int STABILITY = 0;
    public final float afterRepliesHeightDp;
    @NotNull
    public final CtaType bottomBarMode;
    public final boolean repliesTextBlurEnabled;
    public final boolean replyMenuEnabled;
    public final boolean subscribeCtaShowsStyleTabs;

    /**
     * The argument order differs from the field declaration order: the CtaType comes first, then
     * the height, then the three flags in the order blur, menu, style tabs. A null CtaType is
     * rejected before any field is assigned.
     */
    public OverlayUiRules(CtaType ctaType, float f, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(ctaType, "bottomBarMode");
        this.bottomBarMode = ctaType;
        this.afterRepliesHeightDp = f;
        this.repliesTextBlurEnabled = z;
        this.replyMenuEnabled = z2;
        this.subscribeCtaShowsStyleTabs = z3;
    }

    // Kotlin-generated constructor for the value-class (Dp) parameter
    public OverlayUiRules(CtaType ctaType, float f, boolean z, boolean z2, boolean z3, DefaultConstructorMarker defaultConstructorMarker) {
        // copy passes null for the marker, and this constructor ignores the marker before
        // delegating with the same five values.
        this(ctaType, f, z, z2, z3);
    }

    @NotNull
    public final CtaType getBottomBarMode() {
        return this.bottomBarMode;
    }

    public final float getAfterRepliesHeightDp() {
        return this.afterRepliesHeightDp;
    }

    public final boolean getRepliesTextBlurEnabled() {
        return this.repliesTextBlurEnabled;
    }

    public final boolean getReplyMenuEnabled() {
        return this.replyMenuEnabled;
    }

    public final boolean getSubscribeCtaShowsStyleTabs() {
        return this.subscribeCtaShowsStyleTabs;
    }

    @NotNull
    public final CtaType component1() {
        return this.bottomBarMode;
    }

    public final float component2() {
        return this.afterRepliesHeightDp;
    }

    public final boolean component3() {
        return this.repliesTextBlurEnabled;
    }

    public final boolean component4() {
        return this.replyMenuEnabled;
    }

    public final boolean component5() {
        return this.subscribeCtaShowsStyleTabs;
    }

    @NotNull
    public final OverlayUiRules copy(@NotNull CtaType ctaType, float f, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(ctaType, "bottomBarMode");
        return new OverlayUiRules(ctaType, f, z, z2, z3, null);
    }

    /**
     * Each set bit in i keeps the current field in place of the argument: 1 is the bottom bar
     * mode, 2 the height, 4 blur, 8 menu and 16 style tabs. For example, i = 6 keeps the height
     * and the blur flag, and takes the mode and the other two flags from the arguments. The locals
     * f2, z4 and z5 just hold the resolved values before the call to copy.
     */
    public static OverlayUiRules copy$default(OverlayUiRules overlayUiRules, CtaType ctaType, float f, boolean z, boolean z2, boolean z3, int i, Object obj) {
        if ((i & 1) != 0) {
            ctaType = overlayUiRules.bottomBarMode;
        }
        if ((i & 2) != 0) {
            f = overlayUiRules.afterRepliesHeightDp;
        }
        float f2 = f;
        if ((i & 4) != 0) {
            z = overlayUiRules.repliesTextBlurEnabled;
        }
        boolean z4 = z;
        if ((i & 8) != 0) {
            z2 = overlayUiRules.replyMenuEnabled;
        }
        boolean z5 = z2;
        if ((i & 16) != 0) {
            z3 = overlayUiRules.subscribeCtaShowsStyleTabs;
        }
        return overlayUiRules.copy(ctaType, f2, z4, z5, z3);
    }

    @Override
    @NotNull
    public String toString() {
        return "OverlayUiRules(bottomBarMode=" + this.bottomBarMode + ", afterRepliesHeightDp=" + i_2.w(this.afterRepliesHeightDp) + ", repliesTextBlurEnabled=" + this.repliesTextBlurEnabled + ", replyMenuEnabled=" + this.replyMenuEnabled + ", subscribeCtaShowsStyleTabs=" + this.subscribeCtaShowsStyleTabs + ')';
    }

    @Override
    public int hashCode() {
        // The five fields are folded in constructor order with multiplier 31, and the height is
        // hashed through i_2.r. Reordering or adding a field therefore changes every hash.
        return (((((((this.bottomBarMode.hashCode() * 31) + i_2.r(this.afterRepliesHeightDp)) * 31) + Boolean.hashCode(this.repliesTextBlurEnabled)) * 31) + Boolean.hashCode(this.replyMenuEnabled)) * 31) + Boolean.hashCode(this.subscribeCtaShowsStyleTabs);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayUiRules)) {
            return false;
        }
        OverlayUiRules overlayUiRules = (OverlayUiRules) obj;
        // The mode is compared by reference and the height through i_2.p. The first mismatch
        // short-circuits the remaining flag checks.
        return this.bottomBarMode == overlayUiRules.bottomBarMode && i_2.p(this.afterRepliesHeightDp, overlayUiRules.afterRepliesHeightDp) && this.repliesTextBlurEnabled == overlayUiRules.repliesTextBlurEnabled && this.replyMenuEnabled == overlayUiRules.replyMenuEnabled && this.subscribeCtaShowsStyleTabs == overlayUiRules.subscribeCtaShowsStyleTabs;
    }
}
