package app.vision.contour;

import bz.m0_2;

import j20.l_2;
import j20.m_2;

import java.util.List;

import u2.y0_2;

/**
 * Value holder for a point list; equals and hashCode follow the list contents, so two contours
 * with equal lists compare equal.
 */
@y0_2(parameters = 0)
public final class PixelContour {
    @l_2
    public final List<k3.g_2> points;
    public static final int STABLE = 8;

    /**
     * The list is stored as given, without copying, so later changes to the caller's list show
     * through here.
     */
    public PixelContour(@l_2 List<k3.g_2> list) {
        m0_2.p(list, "points");
        this.points = list;
    }

    /**
     * When bit 0 of mask is set, the current points are kept and the list argument is ignored.
     */
    public static PixelContour copy$default(PixelContour contour, List list, int mask, Object marker) {
        return contour.copy((mask & 1) != 0 ? contour.points : list);
    }

    @l_2
    public final List<k3.g_2> getPoints() {
        return this.points;
    }

    @l_2
    public final PixelContour copy(@l_2 List<k3.g_2> list) {
        m0_2.p(list, "points");
        return new PixelContour(list);
    }

    @l_2
    public final List<k3.g_2> component1() {
        return this.points;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelContour)) {
            return false;
        }
        return m0_2.g(this.points, ((PixelContour) obj).points);
    }

    @Override
    public int hashCode() {
        return this.points.hashCode();
    }

    @Override
    @l_2
    public String toString() {
        return "PixelContour(points=" + this.points + ')';
    }
}
