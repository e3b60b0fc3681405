/*
 * Final TextExceptionBase subclass that passes its message to the base constructor.
 */
package app.support;

public final class TextException extends TextExceptionBase {
    public TextException(String message) {
        super(message);
    }
}
