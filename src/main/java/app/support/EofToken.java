/*
 * End-of-file parse token: the constructor sets the type to EOF, and copy returns this same
 * instance instead of a new one.
 */
package app.support;

import org.jsoup.parser.Token;
import org.jsoup.parser.Token.TokenType;

public final class EofToken extends ParseToken {
    @Override
    public final ParseToken copy() {
        return this;
    }

    public EofToken() {
        this.type = Token.TokenType.EOF;
    }
}
