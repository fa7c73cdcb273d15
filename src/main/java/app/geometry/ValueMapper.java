/*
 * Wraps a fixed mapping setup as a Function: the constructor captures the source, config, flag,
 * scale, offset and listener, and apply passes them with each item to MapperUtils.map.
 */
package app.geometry;

import app.function.Function;

import app.source.Source;

import app.event.Listener;

public final class ValueMapper implements Function {
    public final Source source;
    public final MapperConfig config;
    public final boolean enabled;
    public final float scale;
    public final float offset;
    public final Listener listener;

    public ValueMapper(Source source, MapperConfig config, boolean enabled, float scale, float offset, Listener listener) {
        this.source = source;
        this.config = config;
        this.enabled = enabled;
        this.scale = scale;
        this.offset = offset;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a Source.Item, since any other non-null type throws ClassCastException
        // here.
        return MapperUtils.map(source, config, enabled, scale, offset, listener, (Source.Item) o);
    }
}
