/*
 * ASN.1 set parser whose kind, fixed at construction, picks the result type. Kind 0 wraps the
 * vector read from the TaggedHolder in a ParsedSet. Any other kind builds an EncodedSet, or
 * returns the shared empty set when the vector is empty. c() is the non-throwing entry that
 * rethrows IOException as ASN1ParsingException, and g() lets IOException escape. The parser field
 * must be assigned before either call, otherwise reading throws NullPointerException.
 */
package app.support;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1SetParser;

public final class LazyAsn1SetParser implements ASN1SetParser {
    public TaggedHolder parser;
    public final int kind;

    public LazyAsn1SetParser(int kind) {
        this.kind = kind;
    }

    @Override // org.bouncycastle.asn1.ASN1SetParser
    public final AbstractAsn1Object c() {
        switch (this.kind) {
            case 0:
                try {
                    TaggedHolder parser = this.parser;
                    // Kind 0 reads directly here instead of calling g(), with the same result.
                    return new ParsedSet(parser.readVector(), false);
                } catch (IOException e) {
                    throw new ASN1ParsingException(e.getMessage(), e);
                }
            default:
                try {
                    // Other kinds reuse g() and only add the exception wrapping.
                    return g();
                } catch (IOException e2) {
                    throw new ASN1ParsingException(e2.getMessage(), e2);
                }
        }
    }

    @Override // org.bouncycastle.asn1.ASN1SetParser
    public final AbstractAsn1Object g() throws IOException {
        int kind = this.kind;
        TaggedHolder parser = this.parser;
        switch (kind) {
            case 0:
                return new ParsedSet(parser.readVector(), false);
            default:
                AppContext2 vector = parser.readVector();
                EncodedSequence emptySequence = ResultParser.EMPTY_SEQUENCE;
                EncodedSet encodedSet;
                // An empty vector reuses ResultParser.EMPTY_SET instead of allocating a new set.
                if (vector.size < 1) {
                    encodedSet = ResultParser.EMPTY_SET;
                } else {
                    encodedSet = new EncodedSet(vector, false, 1);
                    encodedSet.cachedLength = -1;
                }
                return encodedSet;
        }
    }
}
