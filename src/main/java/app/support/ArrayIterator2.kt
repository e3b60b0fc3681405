/*
 * Walks a slice of an array: reset sets the array, start index and end, subclasses supply next(),
 * and hasNext stops at end.
 */
package app.support

abstract class ArrayIterator2<E> : Iterator<E> {

    var end = 0
    var index = 0

    var array: Array<Any?> = EmptyArrays.EMPTY.buffer

    fun reset(length: Int, index: Int, array: Array<Any?>) {
        this.array = array
        this.end = length
        this.index = index
    }

    final override fun hasNext(): Boolean {
        return this.index < this.end
    }
}
