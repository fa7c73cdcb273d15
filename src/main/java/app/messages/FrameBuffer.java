/*
 * Keeps frames in a map keyed by a long id, up to a fixed capacity. Both methods are synchronized
 * on the instance, so the size check and the put in addFrame run as one step. removeFrame frees
 * room; removing an absent id changes nothing.
 */
package app.messages;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

import lj.z00_2;

public final class FrameBuffer {
    public final int capacity;
    public final Map<Long, Object> frames;

    public synchronized void removeFrame(long j) {
        this.frames.remove(Long.valueOf(j));
    }

    public synchronized boolean addFrame(Object obj, long j) {
        // The check comes before the put, so a full buffer rejects even an id it already holds;
        // with capacity 0 every add fails and is logged.
        if (this.frames.size() == this.capacity) {
            z00_2.b.c(this, "Buffer is full. Drop frame " + j);
            return false;
        }
        this.frames.put(Long.valueOf(j), obj);
        return true;
    }

    @SuppressLint({"UseSparseArrays"})
    public FrameBuffer(int i) {
        this.capacity = i;
        this.frames = new HashMap<>();
    }
}
