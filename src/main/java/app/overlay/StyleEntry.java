/*
 * Holds one style as an immutable pair of id and name, built by parseOverlaySnapshot from each
 * accepted style_list entry. Equality, hashing and toString cover both fields, and copy returns a
 * new instance instead of changing this one.
 */
package app.overlay;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;
import j20.m_2;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class StyleEntry {
    public static final int $stable = 0;
    public final long styleId;
    @l_2
    public final String styleName;

    public StyleEntry(long id, @l_2 String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.styleId = id;
        this.styleName = name;
    }

    /**
     * Each set bit in mask keeps the current value, bit 1 for the id and bit 2 for the name, so
     * mask 2 with id 7 gives a copy with id 7 and the same name.
     */
    public static StyleEntry copy$default(StyleEntry styleEntry, long id, String name, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = styleEntry.styleId;
        }
        if ((mask & 2) != 0) {
            name = styleEntry.styleName;
        }
        return styleEntry.copy(id, name);
    }

    public final long component1() {
        return this.styleId;
    }

    @l_2
    public final String component2() {
        return this.styleName;
    }

    @l_2
    public final StyleEntry copy(long id, @l_2 String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StyleEntry(id, name);
    }

    /**
     * getId and getName return the same fields as component1 and component2.
     */
    public final long getId() {
        return this.styleId;
    }

    @l_2
    public final String getName() {
        return this.styleName;
    }

    @Override
    @l_2
    public String toString() {
        return "StyleEntry(id=" + this.styleId + ", name=" + this.styleName + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two fields as 31 times the id's hash plus the name's hash, consistent with
        // equals, which compares both.
        return (Long.hashCode(this.styleId) * 31) + this.styleName.hashCode();
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleEntry)) {
            return false;
        }
        StyleEntry styleEntry = (StyleEntry) obj;
        if (this.styleId != styleEntry.styleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleName, styleEntry.styleName)) {
            return false;
        }
        return true;
    }
}
