/*
 * Wraps a raw long naming a text unit, with value equality. toDebugString accepts three exact
 * values: 0 is Unspecified, 4294967296 (1 << 32) is Sp and 8589934592 (2 << 32) is Em. Any other
 * value, including one with extra bits set, prints Invalid.
 */
package app.support;

public final class TextUnit {
    public final long value;

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String toDebugString(long value) {
        if (isEqual(value, 0L)) {
            return "Unspecified";
        }
        if (isEqual(value, 4294967296L)) {
            return "Sp";
        }
        if (isEqual(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    public TextUnit(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof TextUnit) && this.value == ((TextUnit) obj).value) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Matches equals, since both depend only on value.
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return toDebugString(this.value);
    }
}
