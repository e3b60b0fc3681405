/*
 * Builds the payload's encodable form as a sequence of items in a fixed order: the integer
 * version, the three byte blobs, then the extension only when one is set.
 */
package app.support;

/**
 * Encodes the version, three byte blobs and an optional extension as one sequence.
 */
public final class EventBatchPayload extends EncodableBase
{

    public int schemaVersion;

    public byte[] firstBlob;

    public byte[] secondBlob;

    public byte[] thirdBlob;

    public ExtensionData extension;

    @Override
    public AsnObject toMessage()
    {
        ItemList items = new ItemList();
        items.add(new IntegerValue(schemaVersion));
        items.add(new ByteArrayDataSource(firstBlob));
        items.add(new ByteArrayDataSource(secondBlob));
        items.add(new ByteArrayDataSource(thirdBlob));

        // A null extension is left out entirely, so the sequence then has four items instead of
        // five; otherwise a new ExtensionData wrapping the same value is appended.
        if (extension != null)
        {
            ExtensionData copy = new ExtensionData(extension.value);
            items.add(copy);
        }
        SequenceBuilder sequence = new SequenceBuilder(items, 0);
        int length = -1;
        sequence.encodedLength = length;
        return sequence;
    }
}
