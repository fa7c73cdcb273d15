/*
 * An immutable reply entry that pairs a numeric id with its non-null text; it is compared and
 * hashed by both fields together.
 */
package overlay;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OverlayReply {
    public static final int STABILITY = 0;
    public final long id;
    @NotNull
    public final String text;

    public OverlayReply(long j, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.id = j;
        this.text = str;
    }

    public final long component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final OverlayReply copy(long j, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        return new OverlayReply(j, str);
    }

    /**
     * Mask bits select which arguments are replaced by current values: bit 0 keeps id and bit 1
     * keeps text. For example, i = 2 with j = 7 gives a reply with id 7 and the old text.
     */
    public static OverlayReply copy$default(OverlayReply overlayReply, long j, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            j = overlayReply.id;
        }
        if ((i & 2) != 0) {
            str = overlayReply.text;
        }
        return overlayReply.copy(j, str);
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @Override
    @NotNull
    public String toString() {
        return "OverlayReply(id=" + this.id + ", text=" + this.text + ')';
    }

    @Override
    public int hashCode() {
        // The two field hashes are combined with multiplier 31. For id 1 and text "a" this gives 1
        // * 31 + 97 = 128.
        return (Long.hashCode(this.id) * 31) + this.text.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayReply)) {
            return false;
        }
        OverlayReply overlayReply = (OverlayReply) obj;
        // The ids are compared first, so the text comparison runs only when the ids already match.
        return this.id == overlayReply.id && Intrinsics.areEqual(this.text, overlayReply.text);
    }
}
