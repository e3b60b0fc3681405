/*
 * Read-only list iterator over a reversed view. It starts the source list's iterator at the mapped
 * position and turns each source index back into a view index by subtracting it from the view's
 * last index.
 */
package app.support

// Walks the backing list backwards, so forward and backward moves are swapped
class ReadOnlyReversedListIterator(
    private val reversedList: MatchGroupList,
    index: Int
) : ListIterator<Any?> {

    private val delegate = (reversedList.source as List<*>).listIterator(ReversedIndexes.positionIndex(index, reversedList))

    override fun hasNext(): Boolean = delegate.hasPrevious()

    override fun next(): Any? = delegate.previous()

    /**
     * With last index 4, source index 3 maps to view index 1.
     */
    override fun nextIndex(): Int = delegate.previousIndex().let { ListBounds.lastIndex(reversedList) - it }

    override fun hasPrevious(): Boolean = delegate.hasNext()

    override fun previous(): Any? = delegate.next()

    override fun previousIndex(): Int = delegate.nextIndex().let { ListBounds.lastIndex(reversedList) - it }
}
