package app.support

/**
 * A MutableListIterator over a MutableList that tracks a cursor index into the list.
 */
class ListIteratorWrapper<T>(private var index: Int, private val list: MutableList<T>) : MutableListIterator<T> {

    override fun hasNext() = index < list.size

    /**
     * Post-increment returns the element at the cursor, then moves the cursor past it.
     */
    override fun next() = list[index++]

    /**
     * Pre-decrement removes the element just returned by next() and keeps the cursor on the
     * element that followed it.
     */
    override fun remove() { list.removeAt(--index) }

    override fun hasPrevious() = index > 0

    override fun nextIndex() = index

    override fun previous() = list[--index]

    /**
     * Returns -1 when the cursor is at the start.
     */
    override fun previousIndex() = index - 1

    override fun add(element: T) {
        // Inserts at the cursor, then advances so next() returns the element that followed the
        // insertion point.
        list.add(index, element)
        index++
    }

    // Replaces the element just returned by next()
    override fun set(element: T) {
        list[index - 1] = element
    }
}
