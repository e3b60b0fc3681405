/*
 * A list adapter whose base class receives the list along with an IndexedCallback built from the
 * sorter and 24. The sorter is also kept in a field.
 */
package app.support;

import java.util.List;

public final class SortedItemsAdapter extends BaseListAdapter
{
    public final KotlinTypeRef sorter;

    public SortedItemsAdapter(final List list, final KotlinTypeRef sorter) {
        super(new IndexedCallback(sorter, 24), list);
        this.sorter = sorter;
    }
}
