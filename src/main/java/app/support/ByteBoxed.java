/*
 * Wraps one byte with value equality: two wrappers of 5 are equal and hash alike, while
 * createBoxed makes a new ByteValue on every call.
 */
package app.support;

public final class ByteBoxed extends ByteBoxBase {
    public final byte value;

    public ByteBoxed(byte b) {
        this.value = b;
    }

    @Override
    public final Object createBoxed() {
        return new ByteValue(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ByteBoxed) && this.value == ((ByteBoxed) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }
}
