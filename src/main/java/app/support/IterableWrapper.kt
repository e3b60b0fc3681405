/*
 * Iterates one of three sources chosen by kind. Kind 0 is an array, 1 is the iterator a function
 * returns wrapped in IndexedIterator, and any other kind is a Sequence.
 */
package app.support

class IterableWrapper(val kind: Int, val source: Any?) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> ArrayIterators.iterate(source as Array<Any?>)
        1 -> IndexedIterator((source as () -> Iterator<Any?>).invoke())
        else -> (source as Sequence<Any?>).iterator()
    }
}
