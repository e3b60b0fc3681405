package app.support;

/** A value with its sort order (SortComparator mode 0). */
public class OrderedValue {
    public Object order;

    public OrderedValue(Object order) {
        this.order = order;
    }
}
