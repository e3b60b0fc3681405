package app.support;

/**
 * Represents a integer TextRange in a sequence of characters. It is generally used to represent a
 * selection or composition area in text.
 *
 * @param packedValue The range is represented as two [Int]s, [start] and [end] packed into one
 *                    [Long], with [start] in the upper 32 bits and [end] in the lower 32 bits.
 */
public final class TextRange {
    public static final int STABILITY;
    public static final long ZERO;
    public final long packedValue;

    static {
        STABILITY = 0;
        ZERO = TextRanges.of(0, 0);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Returns true if the range is reversed, i.e. start is after end.
     */
    public static final boolean isReversed(long $this$isReversed) {
        return (int) ($this$isReversed >> 32) > (int) ($this$isReversed & 0xffffffffL);
    }

    /**
     * Returns true if start and end are equal.
     */
    public static final boolean isCollapsed(long $this$isCollapsed) {
        return (int) ($this$isCollapsed >> 32) == (int) ($this$isCollapsed & 0xffffffffL);
    }

    /**
     * Returns the smaller of [TextRange.start] and [TextRange.end].
     */
    public static final int getMin(long $this$min) {
        return Math.min((int) ($this$min >> 32), (int) ($this$min & 0xffffffffL));
    }

    /**
     * Returns the greater of [TextRange.start] and [TextRange.end].
     */
    public static final int getMax(long $this$max) {
        return Math.max((int) ($this$max >> 32), (int) ($this$max & 0xffffffffL));
    }

    /**
     * `true` if start and end of this [TextRange] are equal to start and end of [other].
     */
    public static final boolean isEqualPacked(long $this$contentEquals, long other) {
        return $this$contentEquals == other;
    }

    /**
     * Returns `"TextRange({TextRange.start}, {TextRange.end})"`
     */
    public static String packedToString(long $this$toString) {
        return "TextRange(" + (int) ($this$toString >> 32) + ", " + (int) ($this$toString & 0xffffffffL) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextRange)) return false;
        return TextRange.isEqualPacked(this.packedValue, ((TextRange) obj).packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return TextRange.packedToString(this.packedValue);
    }
}
