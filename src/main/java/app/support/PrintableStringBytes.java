/*
 * An ASN.1 string value kept as raw bytes: equality and hashing follow the byte content, text
 * comes from TextCodec.toChars, and encoding writes the bytes as one primitive byte string with
 * tag 19.
 */
package app.support;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1String;

public final class PrintableStringBytes extends AsnObject implements ASN1String {
    public final byte[] bytes;

    static {
        // Runs once when the class loads, building an Asn1Type with this class and 15.
        new Asn1Type(PrintableStringBytes.class, 15);
    }

    public PrintableStringBytes(byte[] bytes) {
        // Stores the caller's array as given, so later changes to it also change this value's text
        // and hash.
        this.bytes = bytes;
    }

    @Override // org.bouncycastle.asn1.ASN1String
    public final String getString() {
        return TextCodec.toChars(this.bytes);
    }

    @Override
    public final int hashCode() {
        return AbstractKey.hashBytes(this.bytes);
    }

    @Override
    public final boolean asn1Equals(AsnObject asnObject) {
        // A different subclass with identical bytes still compares unequal.
        if (!(asnObject instanceof PrintableStringBytes)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((PrintableStringBytes) asnObject).bytes);
    }

    @Override
    public final void encode(RootDetector rootDetector, boolean z) throws IOException {
        rootDetector.writeByteString(19, z, this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        return RootDetector.computeLengthDelimitedSize(this.bytes.length, z);
    }

    @Override
    public final String toString() {
        return TextCodec.toChars(this.bytes);
    }
}
