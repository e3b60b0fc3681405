/*
 * Value type for a fill parity kind: 0 prints as NonZero, 1 as EvenOdd, and anything else as
 * Unknown. Equality and hash depend only on kind, so they stay consistent.
 */
package app.support;

public final class ParityMode {
    public final int kind;
    public ParityMode(int kind) {
        this.kind = kind;
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ParityMode) || kind != ((ParityMode) other).kind) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(kind);
    }
    @Override
    public final String toString() {
        if (kind == 0) return "NonZero";
        if (kind == 1) return "EvenOdd";
        return "Unknown";
    }
    }
