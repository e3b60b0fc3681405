package app.support;

/** An entry with its position (SortComparator mode 2). */
public class IndexedEntry {
    public int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
