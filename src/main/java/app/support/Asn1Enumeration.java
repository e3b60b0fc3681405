/*
 * Enumerates ASN.1 objects with one element of lookahead: pending holds the next object, and
 * nextElement returns it while reading the one after. A null from the parser ends the enumeration,
 * and pending must be primed before first use.
 */
package app.support;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class Asn1Enumeration implements Enumeration {
    public u parser;
    public c0 pending;

    public final c0 readNext() {
        try {
            return this.parser.h();
        } catch (IOException e) {
            // Enumeration methods cannot throw checked exceptions, so parse failures surface as
            // the unchecked ASN1ParsingException.
            throw new ASN1ParsingException("malformed ASN.1: " + e, e);
        }
    }

    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        return this.pending != null;
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        c0 current = this.pending;
        if (current != null) {
            this.pending = readNext();
            return current;
        }
        throw new NoSuchElementException();
    }
}
