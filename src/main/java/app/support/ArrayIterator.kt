/*
 * Walks the items array of a HitTestResult between begin and end, moving one step per next or
 * previous call. Reading works in both directions with indices reported relative to begin, while
 * add, remove and set always throw UnsupportedOperationException.
 */
package app.support

/** List iterator over the backing array of a [HitTestResult]; changes are not supported. */
class ArrayIterator(
    val array: HitTestResult,
    var index: Int,
    val begin: Int,
    val end: Int
) : MutableListIterator<Any?> {
    /**
     * The range is always 0 to itemCount; bit 1 of mask forces the start to 0. Example: index 5
     * with mask 1 starts at 0, with mask 0 starts at 5.
     */
    constructor(array: HitTestResult, index: Int, mask: Int) : this(
        array,
        if ((mask and 1) != 0) 0 else index,
        0,
        array.itemCount
    )

    override fun add(element: Any?) {
        throw  UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun hasNext(): Boolean = index < end

    override fun hasPrevious(): Boolean = index > begin

    override fun next(): Any? {
        // No bounds check here; callers are expected to test hasNext first, and reading past the
        // array's end throws.
        return array.items[index++]
    }

    override fun nextIndex(): Int {
        // Relative to begin, so with begin 0 this equals the raw index into items.
        return index - begin
    }

    override fun previous(): Any? {
        // Pre-decrement, so next then previous return the same element.
        return array.items[--index]
    }

    override fun previousIndex(): Int = index - begin - 1

    override fun remove() {
        throw  UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun set(element: Any?) {
        throw  UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
