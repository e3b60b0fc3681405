/*
 * Chooses, from an ordered array of ObjectReaders, the one whose factory best recognizes the first
 * bytes of an input. findFormat asks each factory for a MatchStrength and keeps the strongest
 * result that reaches minimalMatch. It returns at once on the first reader that reaches
 * optimalMatch. findFormatFromStream first wraps a raw stream with a 64-byte buffer. Each result
 * carries the stream, the buffer and the range of bytes already read, along with the chosen
 * reader.
 */
package app.support;

import com.fasterxml.jackson.core.format.MatchStrength;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;
import java.io.InputStream;

public final class FormatDetector {

    public final ObjectReader[] readers;

    public final MatchStrength optimalMatch;

    public final MatchStrength minimalMatch;

    public FormatDetector(ObjectReader[] objectReaderArr, MatchStrength matchStrength, MatchStrength matchStrength2) {
        this.readers = objectReaderArr;
        this.optimalMatch = matchStrength;
        this.minimalMatch = matchStrength2;
    }

    public final FormatMatch findFormat(ByteInputAccessor input) throws IOException {
        ObjectReader[] objectReaderArr = this.readers;
        MatchStrength closestMatchSoFar = null;
        ObjectReader closestMatch = null;
        for (ObjectReader matcher : objectReaderArr) {
            // Rewinds to the start so every factory probes the same leading bytes, not the bytes
            // after those the previous factory consumed.
            input.position = input.start;
            MatchStrength matchStrengthHasFormat = matcher.getFactory().hasFormat(input);
            // A reader replaces the current best only with a strictly greater strength, so the
            // earlier reader wins a tie. Example with minimal WEAK_MATCH and optimal SOLID_MATCH,
            // and readers returning WEAK_MATCH, WEAK_MATCH, SOLID_MATCH: the first is kept, the
            // second is ignored, and the third is returned immediately.
            if (matchStrengthHasFormat != null && matchStrengthHasFormat.ordinal() >= this.minimalMatch.ordinal() && (closestMatch == null || closestMatchSoFar.ordinal() < matchStrengthHasFormat.ordinal())) {
                if (matchStrengthHasFormat.ordinal() >= this.optimalMatch.ordinal()) {
                    return new FormatMatch((InputStream) input.stream, (byte[]) input.buffer, input.start, input.end - input.start, matcher);
                }
                closestMatch = matcher;
                closestMatchSoFar = matchStrengthHasFormat;
            }
        }
        // If no reader reached minimalMatch, closestMatch is still null and the FormatMatch
        // carries no reader; the length is end minus start.
        return new FormatMatch((InputStream) input.stream, (byte[]) input.buffer, input.start, input.end - input.start, closestMatch);
    }

    public final FormatMatch findFormatFromStream(InputStream inputStream) throws IOException {
        return findFormat(new ByteInputAccessor(inputStream, new byte[64]));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        ObjectReader[] objectReaderArr = this.readers;
        int i = 0;
        // Builds the factories' format names, comma-separated, inside brackets: readers named A
        // and B give "[A, B]", and an empty array gives "[]".
        int length = objectReaderArr.length;
        if (length > 0) {
            sb.append(objectReaderArr[0].getFactory().getFormatName());
            while (true) {
                i++;
                if (i >= length) {
                    break;
                }
                sb.append(", ");
                sb.append(objectReaderArr[i].getFactory().getFormatName());
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
