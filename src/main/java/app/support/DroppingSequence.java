/*
 * Iterable view over a collection that skips its first count elements each time iteration starts.
 * A List is cut with subList from min(size, count). Any other collection gets a fresh iterator,
 * which is advanced up to count times, stops early if exhausted, and is then wrapped.
 */
package app.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DroppingSequence extends IterableBase {

    public final int count;

    public final Iterable source;

    public DroppingSequence(Collection collection, int count) {
        this.source = collection;
        this.count = count;
    }

    @Override
    public final Iterator iterator() {
        Iterable iterable = this.source;
        int skip = this.count;
        if (iterable instanceof List) {
            List list = (List) iterable;
            // Example: with size 3 and count 5, this gives subList(3, 3), an empty iterator
            // instead of an index error.
            return list.subList(Math.min(list.size(), skip), list.size()).iterator();
        }
        Iterator iterator = iterable.iterator();
        iterator.getClass();
        // A negative count is rejected only on this path; on the List path subList rejects it
        // itself.
        RootIndicators.checkArgument("numberToAdvance must be nonnegative", skip >= 0);
        for (int index = 0; index < skip && iterator.hasNext(); index++) {
            iterator.next();
        }
        return new WrappingIterator(iterator);
    }
}
