/*
 * Bundles what the overlay shows for a restriction: the RestrictionKind, the overlay text, the
 * button label, and a deep link URL string. All four fields are non-null, which is checked both in
 * the constructor and in copy. Equality, hashing and the text form cover all four fields in the
 * same order.
 */
package overlay;

import app.compose.data.v2_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@v2_2
public final class RestrictionUi {
    public static final int STABILITY = 0;
    @NotNull
    public final String buttonText;
    @NotNull
    public final String deepLinkUrl;
    @NotNull
    public final RestrictionKind kind;
    @NotNull
    public final String overlayText;

    /**
     * Arguments are checked for null in the order kind, overlayText, buttonText, deepLinkUrl. The
     * first null among them is the one named in the thrown error, and no field is set before all
     * four checks pass.
     */
    public RestrictionUi(@NotNull RestrictionKind restrictionKind, @NotNull String str, @NotNull String str2, @NotNull String str3) {
        Intrinsics.checkNotNullParameter(restrictionKind, "kind");
        Intrinsics.checkNotNullParameter(str, "overlayText");
        Intrinsics.checkNotNullParameter(str2, "buttonText");
        Intrinsics.checkNotNullParameter(str3, "deepLinkUrl");
        this.kind = restrictionKind;
        this.overlayText = str;
        this.buttonText = str2;
        this.deepLinkUrl = str3;
    }

    @NotNull
    public final RestrictionKind getKind() {
        return this.kind;
    }

    @NotNull
    public final String getOverlayText() {
        return this.overlayText;
    }

    @NotNull
    public final String getButtonText() {
        return this.buttonText;
    }

    @NotNull
    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    @NotNull
    public final RestrictionKind component1() {
        return this.kind;
    }

    @NotNull
    public final String component2() {
        return this.overlayText;
    }

    @NotNull
    public final String component3() {
        return this.buttonText;
    }

    @NotNull
    public final String component4() {
        return this.deepLinkUrl;
    }

    @NotNull
    public final RestrictionUi copy(@NotNull RestrictionKind restrictionKind, @NotNull String str, @NotNull String str2, @NotNull String str3) {
        Intrinsics.checkNotNullParameter(restrictionKind, "kind");
        Intrinsics.checkNotNullParameter(str, "overlayText");
        Intrinsics.checkNotNullParameter(str2, "buttonText");
        Intrinsics.checkNotNullParameter(str3, "deepLinkUrl");
        return new RestrictionUi(restrictionKind, str, str2, str3);
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep the current kind, overlay text, button text and deep link
     * respectively. For example, i = 9 keeps the kind and the deep link and takes both texts from
     * the arguments. Because copy checks for nulls again, a null argument whose bit is clear still
     * fails.
     */
    public static RestrictionUi copy$default(RestrictionUi restrictionUi, RestrictionKind restrictionKind, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            restrictionKind = restrictionUi.kind;
        }
        if ((i & 2) != 0) {
            str = restrictionUi.overlayText;
        }
        if ((i & 4) != 0) {
            str2 = restrictionUi.buttonText;
        }
        if ((i & 8) != 0) {
            str3 = restrictionUi.deepLinkUrl;
        }
        return restrictionUi.copy(restrictionKind, str, str2, str3);
    }

    @Override
    @NotNull
    public String toString() {
        return "RestrictionUi(kind=" + this.kind + ", overlayText=" + this.overlayText + ", buttonText=" + this.buttonText + ", deepLinkUrl=" + this.deepLinkUrl + ')';
    }

    @Override
    public int hashCode() {
        // The four field hashes are folded with multiplier 31. For example, if the parts hashed to
        // 1, 2, 3 and 4, the result would be ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return (((((this.kind.hashCode() * 31) + this.overlayText.hashCode()) * 31) + this.buttonText.hashCode()) * 31) + this.deepLinkUrl.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestrictionUi)) {
            return false;
        }
        RestrictionUi restrictionUi = (RestrictionUi) obj;
        // The kind is compared by reference and the three strings by content, and the check stops
        // at the first difference.
        return this.kind == restrictionUi.kind && Intrinsics.areEqual(this.overlayText, restrictionUi.overlayText) && Intrinsics.areEqual(this.buttonText, restrictionUi.buttonText) && Intrinsics.areEqual(this.deepLinkUrl, restrictionUi.deepLinkUrl);
    }
}
