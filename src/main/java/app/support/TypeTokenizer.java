/*
 * Splits a type string at <, comma and >, and also returns those delimiters as tokens, so
 * "Map<K,V>" gives Map, <, K, comma, V, >.
 */
package app.support;

import java.util.StringTokenizer;

public final class TypeTokenizer extends StringTokenizer {
    public final String source;
    public String pending;
    public int offset;

    public TypeTokenizer(String source) {
        super(source, "<,>", /* returnDelims= */ true);
        this.source = source;
    }

    @Override
    public final boolean hasMoreTokens() {
        return pending != null || super.hasMoreTokens();
    }

    @Override
    public final String nextToken() {
        // A pending token is returned before any further reading.
        if (pending != null) {
            String result = pending;
            pending = null;
            return result;
        }
        String result = super.nextToken();
        // offset adds up untrimmed lengths, so it follows the position in source; pending tokens
        // do not move it.
        offset += result.length();
        return result.trim();
    }
}
