/*
 * Immutable pair of an enabled flag and a message, both set once in the constructor.
 */
package app.support;

public final class FlagWithLabel {
    public final boolean enabled;
    public final String message;

    public FlagWithLabel(boolean enabled, String message) {
        this.enabled = enabled;
        this.message = message;
    }
}
