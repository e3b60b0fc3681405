/*
 * Immutable holder that pairs a label string and a value string with an enabled flag, all set once
 * in the constructor.
 */
package app.support;

public final class TextFlagPair {
    public final boolean enabled;
    public final String label;
    public final String value;

    public TextFlagPair(String label, String value, boolean enabled) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
    }
}
