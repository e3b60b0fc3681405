package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.OpenEndRange;

public final class CharRange extends CharProgression implements ClosedRange, OpenEndRange {
    // Empty range (start greater than end).
    static {
        new CharRange('\u0001', (char) 0);
    }

    @Override
    public final Comparable getStart() {
        return Character.valueOf(this.first);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Character.valueOf(this.last);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CharRange) {
            if (!isEmpty() || !((CharRange) o).isEmpty()) {
                CharProgression other = (CharRange) o;
                char otherFirst = other.first;
                if (this.first != otherFirst || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return Intrinsics.compare(this.first, this.last) > 0;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public CharRange(char start, char end) {
        super(start, end);
    }
}
