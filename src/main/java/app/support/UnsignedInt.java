/*
 * Wraps an int whose 32 bits are read as an unsigned value. Ordering and the string form both
 * treat it that way, so -1 sorts above 0 and prints as 4294967295.
 */
package app.support;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int v) {
        this.value = v;
    }

    @java.lang.Override
    public int compareTo(java.lang.Object o) {
        int other = ((UnsignedInt) o).value;
        // Flipping the sign bit makes signed comparison order the values as unsigned
        return Integer.compare(this.value ^ 0x80000000, other ^ 0x80000000);
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (other instanceof UnsignedInt) {
            int otherValue = ((UnsignedInt) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @java.lang.Override
    public String toString() {
        // Widening with a long mask keeps the top bit as magnitude, so 0x80000000 prints as
        // 2147483648.
        return String.valueOf(value & 0xffffffffL);
    }
}
