/*
 * Holds a single string fixed at construction.
 */
package app.support;

public final class LabelHolder {
    public final String value;

    public LabelHolder(String value) {
        this.value = value;
    }
}
