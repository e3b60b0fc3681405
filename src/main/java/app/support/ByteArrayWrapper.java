/*
 * Wraps a private copy of a byte array as a value object, so it can act as a key in hash-based and
 * sorted collections, comparing by content and printing as hex.
 */
package app.support;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public class ByteArrayWrapper implements Comparable<ByteArrayWrapper> {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] array) {
        // Copying keeps later writes to the caller's array from changing this wrapper; a null
        // array throws NullPointerException here.
        this.bytes = Arrays.copyOf(array, array.length);
    }

    public int compareTo(ByteArrayWrapper o) {
        // Shorter arrays sort first whatever their content, e.g. {9} before {0,0}; only equal
        // lengths are compared byte by byte as signed values, so 0x80 (-128) sorts before 0x01.
        if (this.bytes.length != o.bytes.length) {
            return this.bytes.length - o.bytes.length;
        }

        for(int i = 0; i < this.bytes.length; ++i) {
            byte thisValue = this.bytes[i];
            byte otherValue = o.bytes[i];
            if (thisValue != otherValue) {
                return thisValue - otherValue;
            }
        }
        return 0;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ByteArrayWrapper)) {
            return false;
        } else {
            return Arrays.equals(this.bytes, ((ByteArrayWrapper)other).bytes);
        }
    }

    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public String toString() {
        return Hex.encode(this.bytes);
    }
}
