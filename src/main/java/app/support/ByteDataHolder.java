/*
 * Key-parameter holder that also carries a mutable byte array.
 */
package app.support;

public final class ByteDataHolder extends AbstractKeyParameters
{
    public byte[] data;

    public ByteDataHolder(boolean flag, Object value) {
        super(flag, value);
    }
}
