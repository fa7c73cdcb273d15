package app.event;

import app.source.Source;

/** Told each value mapped from a source. */
public interface Listener {
    void onValue(Source source, float value);
}
