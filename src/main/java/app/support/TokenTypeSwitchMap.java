/*
 * Gives each jsoup Token.TokenType a fixed case number, indexed by the constant's ordinal: Comment
 * 1, Doctype 2, StartTag 3, EndTag 4, Character 5 and EOF 6. The array is sized to the length of
 * values() at run time, and any unlisted ordinal stays 0. Each assignment sits in its own try
 * block, so a constant missing from the loaded library only skips its own entry.
 */
package app.support;

import org.jsoup.parser.Token;
import org.jsoup.parser.Token.TokenType;

// Case labels for switch statements over token types
public abstract class TokenTypeSwitchMap {
    public static final int[] $SwitchMap$org$jsoup$parser$Token$TokenType = new int[Token.TokenType.values().length];

    static {
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.Comment.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.Doctype.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.StartTag.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.EndTag.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.Character.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$jsoup$parser$Token$TokenType[Token.TokenType.EOF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
