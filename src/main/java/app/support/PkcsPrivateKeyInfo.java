/*
 * Turns a private key record into a sequence of its five fields in a fixed order.
 */
package app.support;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Five-field key structure, encoded as a sequence in which the fourth field is tagged.
 */
public final class PkcsPrivateKeyInfo extends EncodableBase
        implements PKCSObjectIdentifiers {

    public IntegerValue version;

    public AsnEncodable privateKeyAlgorithm;

    public AsnOctetString privateKey;

    public AsnEncodable optionalAttributes;

    public AsnEncodable publicKey;

    @Override
    public final AsnObject toAsnObject() {
        // Capacity six leaves room beyond the five items added, and the add order below is the
        // encoded field order.
        ItemList sequenceB = new ItemList(6);
        sequenceB.add(version);
        sequenceB.add(privateKeyAlgorithm);
        sequenceB.add(privateKey);
        // Only this field is wrapped, using fixed arguments, before being added.
        sequenceB.add(new ImageResponse(2, 128, 0, optionalAttributes, 1));
        sequenceB.add(publicKey);
        return new ListWrapper(sequenceB);
    }
}
