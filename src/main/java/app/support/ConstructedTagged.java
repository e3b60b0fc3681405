/*
 * ASN.1 tagged-object parser that keeps a tag class, a tag number and a TaggedHolder, and reads
 * the tagged object through the holder's readTagged only when asked.
 */
package app.support;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1TaggedObjectParser;

public class ConstructedTagged implements ASN1TaggedObjectParser {
    public final TaggedHolder parser;
    public final int tagClass;
    public final int tagNumber;

    public ConstructedTagged(final int tagClass, final int tagNumber, final TaggedHolder parser) {
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
        this.parser = parser;
    }

    @Override
    public final AbstractAsn1Object toASN1Primitive() {
        // toASN1Primitive cannot throw a checked exception, so an IOException from the read is
        // rethrown as the unchecked ASN1ParsingException, keeping only its message.
        try {
            return getLoadedObject();
        } catch (final IOException ex) {
            throw new ASN1ParsingException(ex.getMessage());
        }
    }

    @Override
    public AbstractAsn1Object getLoadedObject() throws IOException {
        return this.parser.readTagged(this.tagClass, this.tagNumber);
    }
}
