package app.support;

/** An entry ordered by its key (SwitchComparator kinds 0, 1, 19). */
public class SortableEntry {
    public Comparable sortKey;

    public SortableEntry(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
