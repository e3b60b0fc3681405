/*
 * Immutable pair of int bounds where start is non-negative and end is not before start; equality
 * and hashing both use the two bounds.
 */
package app.support;

public final class Interval {
    public final int end;
    public final int start;

    /**
     * Both fields are set before the checks, but a failed check throws, so no instance is
     * returned; for example (-1, 5) fails the start check and (3, 2) fails the end check.
     */
    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start >= 0) {
            if (end >= start) {
                return;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Interval) {
                Interval interval = (Interval) object;
                return this.start == interval.start && this.end == interval.end;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes start * 31 + end, so (1, 2) hashes to 33, consistent with equals comparing both
        // fields.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return PathUtils.appendAndBuild(sb, this.end, ')');
    }
}
