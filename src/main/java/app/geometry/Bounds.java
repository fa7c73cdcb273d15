/*
 * Holds an immutable rectangle as four float edges, readable through public final fields or
 * matching getters, and marked @Stable for Compose.
 */
package app.geometry;

import androidx.compose.runtime.Stable;

@Stable
public final class Bounds {
    public final float left, top, right, bottom;

    /**
     * Edges are stored as given, with no check that left is below right or top below bottom.
     */
    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getRight() {
        return right;
    }

    public final float getLeft() {
        return left;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getTop() {
        return top;
    }
}
