package app.geometry;

import app.event.Listener;
import app.source.Source;

public final class MapperUtils {
    /**
     * Maps the item's value to value * scale + offset when enabled (else keeps it), clamped to the
     * config's range, tells the listener and returns it.
     */
    public static Float map(Source source, MapperConfig config, boolean enabled, float scale, float offset, Listener listener, Source.Item item) {
        float value = enabled ? item.value * scale + offset : item.value;
        value = Math.max(config.min, Math.min(config.max, value));
        if (listener != null) {
            listener.onValue(source, value);
        }
        return value;
    }
}
