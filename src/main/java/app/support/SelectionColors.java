/*
 * An immutable pair of packed colour longs, a handle colour and a background colour, with
 * equality, hashing and a readable string. Equality compares both colours through
 * ColorMath.areEqual, and toString formats each colour through ColorMath.describe.
 */
package app.support;

public final class SelectionColors {
    public final long backgroundColor;
    public final long handleColor;

    /**
     * Takes the handle colour first and the background colour second, the reverse of the field
     * declaration order.
     */
    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        if (!ColorMath.areEqual(this.handleColor, selectionColors.handleColor)) {
            return false;
        }
        return ColorMath.areEqual(this.backgroundColor, selectionColors.backgroundColor);
    }

    public int hashCode() {
        // Computes 31 times the handle hash plus the background hash. If the two long hashes are 2
        // and 5 the result is 67, while swapping the colours gives 31*5+2 = 157, so the order of
        // the pair matters.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    public String toString() {
        return "SelectionColors(selectionHandleColor=" + ColorMath.describe(this.handleColor) + ", selectionBackgroundColor=" + ColorMath.describe(this.backgroundColor) + ')';
    }
}
