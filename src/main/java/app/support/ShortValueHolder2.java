/*
 * Wraps a short for ByteBoxBase with value equality, hashes through Short.hashCode so equal
 * wrappers hash alike, and creates a new ShortValue on each createValue call.
 */
package app.support;

public final class ShortValueHolder2 extends ByteBoxBase {
    public final short value;

    public ShortValueHolder2(short s) {
        this.value = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShortValueHolder2) && this.value == ((ShortValueHolder2) obj).value;
        }
        return true;
    }

    @Override
    public final Object createValue() {
        return new ShortValue(this.value);
    }

    @Override
    public final int hashCode() {
        short s = this.value;
        return Short.hashCode(s);
    }
}
