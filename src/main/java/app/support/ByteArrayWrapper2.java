/*
 * Passes a byte array straight to the ByteArrayWrapper constructor, adding no behavior.
 */
package app.support;

public final class ByteArrayWrapper2 extends ByteArrayWrapper {
    public ByteArrayWrapper2(byte[] bytes) {
        super(bytes);
    }
}
