/*
 * Abstract base for jsoup tokens. It holds a mutable TokenType, offers checks against that type
 * and a copy hook, and includes a helper that empties a StringBuilder.
 */
package app.support;

import org.jsoup.parser.Token;
import org.jsoup.parser.Token.TokenType;

public abstract class ParseToken {
    /**
     * While this is null, every is* check returns false.
     */
    public Token.TokenType type;

    /**
     * Empties the builder in place so the same buffer can be reused; null is ignored.
     */
    public static void reset(StringBuilder sb) {
        if (sb != null) {
            sb.delete(0, sb.length());
        }
    }

    public abstract ParseToken copy();

    public final boolean isComment() {
        return this.type == Token.TokenType.Comment;
    }

    public final boolean isDoctype() {
        return this.type == Token.TokenType.Doctype;
    }

    public final boolean isEndTag() {
        return this.type == Token.TokenType.EndTag;
    }

    public final boolean isStartTag() {
        return this.type == Token.TokenType.StartTag;
    }

    public final boolean isEof() {
        return this.type == Token.TokenType.EOF;
    }
}
