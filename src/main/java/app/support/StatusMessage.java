/*
 * Immutable pair of an integer status code and its message text.
 */
package app.support;

public final class StatusMessage
{
    public final int code;
    public final String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
