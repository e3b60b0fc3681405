/*
 * Picks an iterator over source by kind: 0 for an array, 1 for an Iterable, 4 for the iterator
 * itself, 5 for a single value and 6 for a char sequence. Other values fall back to
 * SequenceIterator.
 */
package app.support

import app.support.re7

class ProxySequence(
    val source: Any?,
    val kind: Int
) :
    Sequence<Any?> {
    constructor(function: Function2<*, *, *>) : this(source = function, kind = 3)

    override fun iterator(): Iterator<Any?> {
       when (kind) {
            2 -> return ReaderLineIterator(this)

            3 -> return re7.C(source as Function2<*, *, *>)
            // The same iterator is returned on every call, so a second pass continues where the
            // first stopped.
            4 -> return source as Iterator<Any?>
            0 -> return ArrayIterators.iterator(source as Array<Any?>)

            6 -> return CharSequenceIterator(source as CharSequence)

            5 -> return SingleValueIterator(source, 1)
           1 -> return (source as Iterable<Any?>).iterator()
       }
        return SequenceIterator(this)
    }
}
