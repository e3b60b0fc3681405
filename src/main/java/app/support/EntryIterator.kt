/*
 * Puts two sources behind one MutableIterator, chosen by constructor: kind 0 wraps a wv4 with an
 * eight-slot array, and kind 1 wraps a plain array. hasNext and next branch on kind.
 */
package app.support

class EntryIterator : MutableIterator<Any?> {
    val kind: Int
    val delegate: Any

    constructor(wv: wv4) {
        kind = 0
        delegate = xv4(wv, Array<lj6>(8) {
            nj6(this)
        })
    }

    constructor(array: Array<Any?>) {
        kind = 1
        delegate = pe4.x(array)
    }

    override fun hasNext(): Boolean {
        return when(kind) {
            0 -> (delegate as xv4).c
            else -> (delegate as e5).hasNext()
        }
    }

    override fun next(): Any? {
        return when(kind) {
            0 -> (delegate as xv4).next() as Map.Entry<*, *>
            else -> (delegate as e5).next()
        }
    }

    /**
     * Removal is passed on only for kind 0; the array-backed kind always throws.
     */
    override fun remove() {
        when(kind) {
            0 ->  (delegate as xv4).remove()
            else -> throw UnsupportedOperationException()
        }
    }
}
