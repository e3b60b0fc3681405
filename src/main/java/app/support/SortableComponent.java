package app.support;

/** A component that sorts by its class name (SortComparator mode 5). */
public class SortableComponent {

}
