/*
 * Copies a byte array into a value object whose equals and hashCode compare array contents, so two
 * instances holding the same bytes are equal and hash alike. toString prints the bytes as hex.
 */
package app.support;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ByteArrayValue {

    public final byte[] bytes;

    /**
     * Copies only the first size bytes into a new array, so later writes to the caller's array
     * don't reach this value. A size larger than data.length makes System.arraycopy throw.
     */
    public ByteArrayValue(byte[] data, int size) {
        final byte[] copy = new byte[size];
        System.arraycopy(data, 0, copy, 0, size);
        this.bytes = copy;
    }

    public static ByteArrayValue of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ByteArrayValue(data, data.length);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayValue)) {
            return false;
        }
        byte[] theirs = ((ByteArrayValue) obj).bytes;
        return Arrays.equals(theirs, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "Bytes(" + Hex.encode(bytes) + ")";
    }
}
