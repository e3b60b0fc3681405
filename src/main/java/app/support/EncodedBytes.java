/*
 * Pairs a byte array with a label, passing true and the label to LabeledValue.
 */
package app.support;

public final class EncodedBytes extends LabeledValue {
    public final byte[] data;

    public EncodedBytes(byte[] data, String label) {
        super(true, label);
        this.data = AbstractKey.cloneBytes(data);
    }
}
