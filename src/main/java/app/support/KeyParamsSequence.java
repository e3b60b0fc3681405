/*
 * Holds the fields of a structured record and turns them into a sequence for encoding. toPrimitive
 * wraps the version and then the serial, issuer, subject, extensions and signature bytes in that
 * order. It appends the algorithm value last, and only when one is set.
 */
package app.support;

public final class KeyParamsSequence extends EncodableBase {
    public int version;
    public BinaryValue algorithm;
    public byte[] serial;
    public byte[] issuer;
    public byte[] subject;
    public byte[] extensions;
    public byte[] signature;

    @Override
    public AsnObject toPrimitive() {
        ItemList list = new ItemList();

        list.add(new IntegerValue(version));
        list.add(new ByteArrayDataSource(serial));
        list.add(new ByteArrayDataSource(issuer));
        list.add(new ByteArrayDataSource(subject));
        list.add(new ByteArrayDataSource(extensions));
        list.add(new ByteArrayDataSource(signature));

        BinaryValue algorithm = this.algorithm;
        if (algorithm != null) {
            // The algorithm bytes are copied, so the sequence does not share this field's array. A
            // null algorithm is left out rather than encoded as empty.
            list.add(new BinaryValue(ArrayCopy.copyOf(algorithm.bytes)));
        }

        SequenceBuilder sequence = new SequenceBuilder(list, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
