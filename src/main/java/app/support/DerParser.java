/*
 * Turns every object read from a TaggedHolder into one ParsedObject by wrapping them in a
 * SequenceBuilder whose limit is set to -1. The two interface methods share readDer and differ
 * only in how they fail: g passes IOException on to the caller, while c rethrows every failure as
 * an unchecked ASN1ParsingException.
 */
package app.support;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ExternalParser;
import org.bouncycastle.asn1.ASN1ParsingException;

public final class DerParser implements ASN1ExternalParser {
    public final TaggedHolder reader;

    public DerParser(TaggedHolder taggedHolder) {
        this.reader = taggedHolder;
    }

    public static ParsedObject readDer(TaggedHolder taggedHolder) throws IOException {
        try {
            ItemList items = taggedHolder.readAllObjects();
            SequenceBuilder builder = new SequenceBuilder(items, 1);
            builder.limit = -1;
            return new ParsedObject(builder, 1);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException from reading or building is rethrown as ASN1Exception, an
            // IOException subclass, so readDer reports only checked failures.
            throw new ASN1Exception(e.getMessage(), e);
        }
    }

    @Override
    public final AsnObject c() {
        try {
            return readDer(this.reader);
        } catch (IOException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        } catch (IllegalArgumentException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        }
    }

    @Override
    public final AsnObject g() throws IOException {
        return readDer(this.reader);
    }
}
