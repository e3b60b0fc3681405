/*
 * Immutable value that wraps one content string; equals, hashCode and toString all work from that
 * string alone.
 */
package app.support;

public final class LogEntry extends LogBase {
    public final String content;

    public LogEntry(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogBase)) {
            return false;
        }
        String str = this.content;
        String str2 = ((LogEntry) ((LogBase) obj)).content;
        return str.equals(str2);
    }

    @Override
    public final int hashCode() {
        // Two entries with equal content strings get equal string hashes, so they get equal
        // results here too, which matches equals.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringUtils2.concat(new StringBuilder("Log{content="), this.content, "}");
    }
}
