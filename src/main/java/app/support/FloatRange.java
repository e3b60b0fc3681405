/*
 * Closed float interval start..endInclusive that implements Kotlin's ClosedFloatingPointRange by
 * comparing values as primitive floats. Any range whose start is not <= its end counts as empty,
 * and all empty ranges compare equal and share one hash.
 */
package app.support;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float minimumValue, float maximumValue) {
        this.start = minimumValue;
        this.endInclusive = maximumValue;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable first, Comparable second) {
        return ((Number)first).floatValue() <= ((Number)second).floatValue();
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <=, so a NaN bound also makes the range empty, e.g. 2..1 and NaN..1
        // are both empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean contains(Comparable comparable) {
        float value = ((Number)comparable).floatValue();
        // Both ends are inclusive, e.g. 1.0 and 2.0 are both in 1.0..2.0; a NaN value is in no
        // range.
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FloatRange) {
            // Empty ranges are equal whatever their bounds, e.g. 2..1 equals 5..0; hashCode
            // returns -1 for every empty range to stay consistent with this.
            if (this.isEmpty() && ((FloatRange)object).isEmpty()) {
                return true;
            }
            FloatRange floatRange = (FloatRange)object;
            return this.start == floatRange.start && this.endInclusive == floatRange.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        return Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
