/*
 * Wraps one mutable int with value-based equals, hashCode and toString. Changing count after the
 * object is stored in a hash-based collection changes its hash, and the collection can then lose
 * track of it.
 */
package app.support;

public final class DeltaCounter {
    public int count;

    public String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }
}
