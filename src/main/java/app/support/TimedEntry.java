/*
 * Immutable record of a timestamp, a PlaceableSize source and an untyped payload, all set once in
 * the constructor.
 */
package app.support;

public final class TimedEntry {
    public final long timestamp;
    public final PlaceableSize source;
    public final Object payload;
    public TimedEntry(long timestamp, PlaceableSize source, Object payload) {
        this.timestamp = timestamp;
        this.source = source;
        this.payload = payload;
    }
    }
