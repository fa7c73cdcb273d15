/*
 * An immutable set of eleven colors and four brushes for one visual theme. The mask constructor
 * substitutes a fixed color for each argument whose bit is set, then chains through the marker
 * constructor to the main one. The main constructor stores the colors and builds the brushes from
 * its own constants, never from the eleven arguments. copy and copy$default produce new instances
 * through that chain. equals, hashCode and toString look only at the colors, which is consistent
 * because every instance builds its brushes from identical inputs.
 */
package app.vision.contour;

import app.compose.data.v2_2;

import j20.l_2;
import j20.m_2;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import l3.d2_2;
import l3.n2_2;
import l3.p2_2;

@v2_2
public final class VibeAgentTokens {
    public static final int $stable = 0;
    /**
     * Within this class, colors are compared only with n2_2.y, hashed with n2_2.K and printed with
     * n2_2.L, never with raw long operations.
     */
    public final long background;
    public final long subtitle;
    public final long headerDivider;
    public final long sectionDivider;
    public final long captureCardStroke;
    public final long captureCardGradientTop;
    public final long captureCardGradientBottom;
    public final long replyText;
    public final long replyStroke;
    public final long replyShadow;
    public final long toastBackground;
    /**
     * The four brushes are final and set once in the main constructor. captureCardBrush is also
     * returned as the headline and placeholder brush, and backgroundBrush as the brand text brush.
     */
    @l_2
    public final d2_2 captureCardBrush;
    @l_2
    public final d2_2 replyBrush;
    @l_2
    public final d2_2 backgroundBrush;
    @l_2
    public final d2_2 gradientBrush;

    /**
     * Default-argument constructor: each set bit in mask replaces the matching argument with a
     * fixed color, in field order from bit 1 (background) to bit 0x400 (toastBackground). For
     * example, mask 0x81 swaps in the defaults for background and replyText and keeps the other
     * nine arguments as passed.
     */
    public VibeAgentTokens(long background, long subtitle, long headerDivider, long sectionDivider,
            long captureCardStroke, long captureCardGradientTop, long captureCardGradientBottom, long replyText,
            long replyStroke, long replyShadow, long toastBackground, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? p2_2.d(4279440404L) : background, (mask & 2) != 0 ? p2_2.d(4288979619L) : subtitle,
                (mask & 4) != 0 ? n2_2.w(n2_2.b.w(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null) : headerDivider,
                (mask & 8) != 0 ? n2_2.w(n2_2.b.w(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null) : sectionDivider,
                (mask & 0x10) != 0 ? p2_2.e(0.52F, 0.52F, 0.52F, 0.33F, null, 16, null) : captureCardStroke,
                (mask & 0x20) != 0 ? p2_2.e(0.85F, 0.85F, 0.85F, 0.0F, null, 16, null) : captureCardGradientTop,
                (mask & 0x40) != 0 ? p2_2.e(0.89F, 0.89F, 0.89F, 0.1F, null, 16, null) : captureCardGradientBottom,
                (mask & 0x80) != 0 ? n2_2.w(n2_2.b.w(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null) : replyText,
                (mask & 0x100) != 0 ? p2_2.e(0.73F, 0.73F, 0.73F, 0.4F, null, 16, null) : replyStroke,
                (mask & 0x200) != 0 ? n2_2.w(n2_2.b.a(), 0.25F, 0.0F, 0.0F, 0.0F, 14, null) : replyShadow,
                (mask & 0x400) != 0 ? n2_2.w(n2_2.b.w(), 0.95F, 0.0F, 0.0F, 0.0F, 14, null) : toastBackground, null);
    }

    /**
     * Main constructor: stores the eleven colors as given, then builds the brushes. Every brush
     * input is a constant or n2_2.b.w(), so two instances with different colors still get brushes
     * built from identical inputs.
     */
    public VibeAgentTokens(long background, long subtitle, long headerDivider, long sectionDivider,
            long captureCardStroke, long captureCardGradientTop, long captureCardGradientBottom, long replyText,
            long replyStroke, long replyShadow, long toastBackground) {
        this.background = background;
        this.subtitle = subtitle;
        this.headerDivider = headerDivider;
        this.sectionDivider = sectionDivider;
        this.captureCardStroke = captureCardStroke;
        this.captureCardGradientTop = captureCardGradientTop;
        this.captureCardGradientBottom = captureCardGradientBottom;
        this.replyText = replyText;
        this.replyStroke = replyStroke;
        this.replyShadow = replyShadow;
        this.toastBackground = toastBackground;
        // Each two-color brush starts at n2_2.b.w() and ends at a p2_2.e color whose last
        // component is 0. All three are passed to d2_2.a_2.t with the same trailing arguments and
        // differ only in the repeated component: 0.7529412, 0.82 or 0.8235294.
        d2_2.a_2 brushCompanion = d2_2.c;
        n2_2[] backgroundColors = new n2_2[2];
        n2_2[] replyColors = new n2_2[2];
        n2_2[] captureCardColors = new n2_2[2];
        n2_2.a_2 colorCompanion = n2_2.b;
        captureCardColors[0] = n2_2.n(colorCompanion.w());
        captureCardColors[1] = n2_2.n(p2_2.e(0.7529412F, 0.7529412F, 0.7529412F, 0.0F, null, 24, null));
        captureCardBrush = d2_2.a_2.t(brushCompanion, CollectionsKt.listOf(captureCardColors), 0.0F, 0.0F, 0, 14, null);
        replyColors[0] = n2_2.n(colorCompanion.w());
        replyColors[1] = n2_2.n(p2_2.e(0.82F, 0.82F, 0.82F, 0.0F, null, 24, null));
        replyBrush = d2_2.a_2.t(brushCompanion, CollectionsKt.listOf(replyColors), 0.0F, 0.0F, 0, 14, null);
        backgroundColors[0] = n2_2.n(colorCompanion.w());
        backgroundColors[1] = n2_2.n(p2_2.e(0.8235294F, 0.8235294F, 0.8235294F, 0.0F, null, 24, null));
        backgroundBrush = d2_2.a_2.t(brushCompanion, CollectionsKt.listOf(backgroundColors), 0.0F, 0.0F, 0, 14, null);
        // Three color stops at 0, 0.62 and 1
        gradientBrush = d2_2.a_2.u(brushCompanion,
                new Pair[]{TuplesKt.to(0.0F, n2_2.n(p2_2.e(0.03137255F, 0.03137255F, 0.03137255F, 0.0F, null, 24, null))),
                TuplesKt.to(0.62F, n2_2.n(p2_2.e(0.0627451F, 0.0627451F, 0.0627451F, 0.0F, null, 24, null))),
                TuplesKt.to(1.0F, n2_2.n(p2_2.e(0.1254902F, 0.1254902F, 0.1254902F, 0.0F, null, 24, null)))}, 0.0F,
                0.0F, 0, 14, null);
    }

    /**
     * getSubtitle and getSubtitleColor return the same field, as do getSectionDivider and
     * getDividerColor. getCardGradientStart and getCardGradientEnd alias the capture-card gradient
     * top and bottom.
     */
    public final long getSubtitle() {
        return subtitle;
    }

    public final long getToastBackground() {
        return toastBackground;
    }

    public final long getDividerColor() {
        return sectionDivider;
    }

    public final long getSubtitleColor() {
        return subtitle;
    }

    public final long getCardGradientStart() {
        return captureCardGradientTop;
    }

    public final long getCardGradientEnd() {
        return captureCardGradientBottom;
    }

    /**
     * Headline and placeholder text share captureCardBrush, so changing that brush's inputs
     * changes both.
     */
    @l_2
    public final d2_2 getHeadlineBrush() {
        return captureCardBrush;
    }

    @l_2
    public final d2_2 getBrandTextBrush() {
        return backgroundBrush;
    }

    @l_2
    public final d2_2 getPlaceholderTextBrush() {
        return captureCardBrush;
    }

    public final long getBackground() {
        return background;
    }

    public final long getHeaderDivider() {
        return headerDivider;
    }

    public final long getSectionDivider() {
        return sectionDivider;
    }

    public final long getCaptureCardStroke() {
        return captureCardStroke;
    }

    public final long getCaptureCardGradientTop() {
        return captureCardGradientTop;
    }

    public final long getCaptureCardGradientBottom() {
        return captureCardGradientBottom;
    }

    public final long getReplyText() {
        return replyText;
    }

    public final long getReplyStroke() {
        return replyStroke;
    }

    public final long getReplyShadow() {
        return replyShadow;
    }

    @l_2
    public final d2_2 getCaptureCardBrush() {
        return captureCardBrush;
    }

    @l_2
    public final d2_2 getReplyBrush() {
        return replyBrush;
    }

    @l_2
    public final d2_2 getBackgroundBrush() {
        return backgroundBrush;
    }

    @l_2
    public final d2_2 getGradientBrush() {
        return gradientBrush;
    }

    /**
     * component1 through component11 return the colors in constructor parameter order, so
     * destructuring lines up with the constructor's arguments.
     */
    public final long component1() {
        return background;
    }

    public final long component2() {
        return subtitle;
    }

    public final long component3() {
        return headerDivider;
    }

    public final long component4() {
        return sectionDivider;
    }

    public final long component5() {
        return captureCardStroke;
    }

    public final long component6() {
        return captureCardGradientTop;
    }

    public final long component7() {
        return captureCardGradientBottom;
    }

    public final long component8() {
        return replyText;
    }

    public final long component9() {
        return replyStroke;
    }

    public final long component10() {
        return replyShadow;
    }

    public final long component11() {
        return toastBackground;
    }

    /**
     * A set bit here means the opposite of the default-argument constructor: it keeps this
     * instance's field instead of taking the argument. For example, mask 0x401 keeps
     * tokens.background and tokens.toastBackground and takes the other nine values from the
     * arguments, while mask 0 uses every argument as passed. replyShadow and toastBackground are
     * overwritten in their parameters rather than copied to new locals, with the same effect.
     */
    public static VibeAgentTokens copy$default(VibeAgentTokens tokens, long background, long subtitle,
            long headerDivider, long sectionDivider, long captureCardStroke, long captureCardGradientTop,
            long captureCardGradientBottom, long replyText, long replyStroke, long replyShadow, long toastBackground,
            int mask, Object marker) {
        long newBackground = (mask & 1) != 0 ? tokens.background : background;
        long newSubtitle = (mask & 2) != 0 ? tokens.subtitle : subtitle;
        long newHeaderDivider = (mask & 4) != 0 ? tokens.headerDivider : headerDivider;
        long newSectionDivider = (mask & 8) != 0 ? tokens.sectionDivider : sectionDivider;
        long newCaptureCardStroke = (mask & 0x10) != 0 ? tokens.captureCardStroke : captureCardStroke;
        long newCaptureCardGradientTop = (mask & 0x20) != 0 ? tokens.captureCardGradientTop : captureCardGradientTop;
        long newCaptureCardGradientBottom = (mask & 0x40) != 0 ? tokens.captureCardGradientBottom
                : captureCardGradientBottom;
        long newReplyText = (mask & 0x80) != 0 ? tokens.replyText : replyText;
        long newReplyStroke = (mask & 0x100) != 0 ? tokens.replyStroke : replyStroke;
        if ((mask & 0x200) != 0) {
            replyShadow = tokens.replyShadow;
        }
        if ((mask & 0x400) != 0) {
            toastBackground = tokens.toastBackground;
        }
        // Goes through copy, so the result is a new instance with freshly built brushes and tokens
        // itself is left unchanged.
        return tokens.copy(newBackground, newSubtitle, newHeaderDivider, newSectionDivider, newCaptureCardStroke,
                newCaptureCardGradientTop, newCaptureCardGradientBottom, newReplyText, newReplyStroke, replyShadow,
                toastBackground);
    }

    /**
     * Calls the marker constructor, which forwards all eleven colors unchanged, so no default
     * substitution happens here.
     */
    @l_2
    public final VibeAgentTokens copy(long background, long subtitle, long headerDivider, long sectionDivider,
            long captureCardStroke, long captureCardGradientTop, long captureCardGradientBottom, long replyText,
            long replyStroke, long replyShadow, long toastBackground) {
        return new VibeAgentTokens(background, subtitle, headerDivider, sectionDivider, captureCardStroke,
                captureCardGradientTop, captureCardGradientBottom, replyText, replyStroke, replyShadow,
                toastBackground, null);
    }

    /**
     * Compares the eleven colors in field order and returns at the first mismatch. A null or
     * foreign other fails the instanceof test and gives false, and the brushes are not compared
     * because every instance builds them from the same inputs.
     */
    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VibeAgentTokens)) {
            return false;
        }
        VibeAgentTokens tokens = (VibeAgentTokens) other;
        if (!n2_2.y(background, tokens.background)) {
            return false;
        }
        if (!n2_2.y(subtitle, tokens.subtitle)) {
            return false;
        }
        if (!n2_2.y(headerDivider, tokens.headerDivider)) {
            return false;
        }
        if (!n2_2.y(sectionDivider, tokens.sectionDivider)) {
            return false;
        }
        if (!n2_2.y(captureCardStroke, tokens.captureCardStroke)) {
            return false;
        }
        if (!n2_2.y(captureCardGradientTop, tokens.captureCardGradientTop)) {
            return false;
        }
        if (!n2_2.y(captureCardGradientBottom, tokens.captureCardGradientBottom)) {
            return false;
        }
        if (!n2_2.y(replyText, tokens.replyText)) {
            return false;
        }
        if (!n2_2.y(replyStroke, tokens.replyStroke)) {
            return false;
        }
        if (!n2_2.y(replyShadow, tokens.replyShadow)) {
            return false;
        }
        if (!n2_2.y(toastBackground, tokens.toastBackground)) {
            return false;
        }
        return true;
    }

    /**
     * The first step is K(background) * 31 + K(subtitle). Each later color is added after
     * multiplying the running sum by 31, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        return (((((((((n2_2.K(background) * 31 + n2_2.K(subtitle)) * 31 + n2_2.K(headerDivider)) * 31
                + n2_2.K(sectionDivider)) * 31 + n2_2.K(captureCardStroke)) * 31 + n2_2.K(captureCardGradientTop)) * 31
                + n2_2.K(captureCardGradientBottom)) * 31 + n2_2.K(replyText)) * 31 + n2_2.K(replyStroke)) * 31
                + n2_2.K(replyShadow)) * 31 + n2_2.K(toastBackground);
    }

    /**
     * Prints each color through n2_2.L in field order and leaves out the brushes, matching equals.
     */
    @Override
    @l_2
    public String toString() {
        return "VibeAgentTokens(background=" + n2_2.L(background) + ", subtitle=" + n2_2.L(subtitle)
                + ", headerDivider=" + n2_2.L(headerDivider) + ", sectionDivider=" + n2_2.L(sectionDivider)
                + ", captureCardStroke=" + n2_2.L(captureCardStroke) + ", captureCardGradientTop="
                + n2_2.L(captureCardGradientTop) + ", captureCardGradientBottom=" + n2_2.L(captureCardGradientBottom)
                + ", replyText=" + n2_2.L(replyText) + ", replyStroke=" + n2_2.L(replyStroke) + ", replyShadow="
                + n2_2.L(replyShadow) + ", toastBackground=" + n2_2.L(toastBackground) + ")";
    }

    /**
     * Marker constructor: forwards every argument to the main constructor and is used by copy and
     * by the default-argument constructor.
     */
    public VibeAgentTokens(long background, long subtitle, long headerDivider, long sectionDivider,
            long captureCardStroke, long captureCardGradientTop, long captureCardGradientBottom, long replyText,
            long replyStroke, long replyShadow, long toastBackground, DefaultConstructorMarker marker) {
        this(background, subtitle, headerDivider, sectionDivider, captureCardStroke, captureCardGradientTop,
                captureCardGradientBottom, replyText, replyStroke, replyShadow, toastBackground);
    }
}
