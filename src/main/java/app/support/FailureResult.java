/*
 * Wraps a failure's Throwable. toString shows the Throwable's message, printing null when that
 * message is null.
 */
package app.support;

public final class FailureResult extends ar4 {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.exception.getMessage() + ")";
    }
}
