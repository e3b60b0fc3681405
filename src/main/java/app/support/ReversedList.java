/*
 * Reversed view of an ArrayList. Each index of this list is mirrored onto an index of backing
 * through ListUtils, so reads and writes go straight to the backing list. add uses a separate
 * position helper from the one used by get, set and removeAt. Iteration goes through
 * ReversedListIterator, starting at the given index.
 */
package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends u5 {
    public final ArrayList backing;

    /**
     * Keeps the list reference rather than a copy, so a change made on either side shows on the
     * other.
     */
    public ReversedList(ArrayList list) {
        super(0);
        this.backing = list;
    }

    @Override
    public final void add(int index, Object element) {
        backing.add(ListUtils.reversePositionIndex(index, this), element);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final Object get(int index) {
        return this.backing.get(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final int getSize() {
        // The size always equals the backing list's size, so it counts every element.
        return this.backing.size();
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final Object removeAt(int index) {
        return this.backing.remove(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final Object set(int index, Object element) {
        return this.backing.set(ListUtils.reverseElementIndex(index, this), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }
}
