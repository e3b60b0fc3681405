package app.support;

/** Holds one comparable value (SortComparator mode 3). */
public class ComparableHolder {
    public Comparable value;

    public ComparableHolder(Comparable value) {
        this.value = value;
    }
}
