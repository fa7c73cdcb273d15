package app.geometry;

/** The range mapped values are kept in. */
public final class MapperConfig {
    public final float min;
    public final float max;

    public MapperConfig(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
