/*
 * Maps each jsoup Token.TokenType ordinal to a case number from 1 to 6, so a switch can branch on
 * the stored int instead of the enum itself.
 */
package app.support;

import org.jsoup.parser.Token;

public abstract class TokenTypeSwitchMap2 {

    /**
     * The array is sized from values() when the class loads; any slot not assigned below stays 0.
     */
    public static final int[] SwitchMap = new int[Token.TokenType.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 and the rest are still filled.
        try {
            SwitchMap[Token.TokenType.StartTag.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            SwitchMap[Token.TokenType.EndTag.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            SwitchMap[Token.TokenType.Comment.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            SwitchMap[Token.TokenType.Character.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            SwitchMap[Token.TokenType.Doctype.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            SwitchMap[Token.TokenType.EOF.ordinal()] = 6;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
