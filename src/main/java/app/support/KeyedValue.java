package app.support;

/** A value ordered by its key (SwitchComparator kind 21). */
public class KeyedValue {
    public Comparable key;

    public KeyedValue(Comparable key) {
        this.key = key;
    }
}
