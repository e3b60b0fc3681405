/*
 * Walks the ASN1Encodable array held by an EncodableSource one element at a time through the
 * legacy Enumeration interface, using a cursor that only moves forward and is never reset.
 */
package app.support;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1Encodable;

public final class ASN1EncodableEnumeration implements Enumeration {

    public final EncodableSource source;
    /**
     * Position of the next element to return; starts at 0 and grows by one on each successful
     * nextElement call.
     */
    public int index;

    public ASN1EncodableEnumeration(EncodableSource source) {
        this.source = source;
        this.index = 0;
    }

    public boolean hasMoreElements() {
        EncodableSource source = this.source;

        int index = this.index;
        ASN1Encodable[] elements = source.elements;

        return index < elements.length;
    }

    @Override
    public Object nextElement() {
        EncodableSource source = this.source;

        int index = this.index;
        ASN1Encodable[] elements = source.elements;

        // Past the end the cursor is left unchanged and NoSuchElementException is thrown, so
        // repeated calls keep throwing.
        if (index < elements.length) {
            this.index = index + 1;
            return elements[index];
        } else {
            throw new NoSuchElementException();
        }
    }
}
