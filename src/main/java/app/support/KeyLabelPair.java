/*
 * Pairs a key with a display label; toString returns only the label, so anything rendering it as
 * text shows the label.
 */
package app.support;

public final class KeyLabelPair
extends BaseItem {
    public final String key;
    public final String label;

    public KeyLabelPair(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
