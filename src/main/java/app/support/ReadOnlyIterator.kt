/*
 * Walks either an AbstractImmutableList or an array with one index, depending on which constructor
 * was used. Past the end, both paths throw NoSuchElementException and leave the index unchanged.
 */
package app.support

/**
 * Read-only iterator over either an [AbstractImmutableList] (kind 0) or a plain array (kind 1).
 */
class ReadOnlyIterator : Iterator<Any?> {
    @JvmField
    var index: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    constructor(array: Array<*>) {
        this.kind = 1
        this.source = array
    }

    constructor(list: AbstractImmutableList) {
        this.kind = 0
        this.source = list
    }

    override fun hasNext(): Boolean {
        when (this.kind) {
            0 -> return this.index < (this.source as AbstractImmutableList).size
            else -> return this.index < (this.source as Array<*>).size
        }
    }

    override fun next(): Any? {
        when (this.kind) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                // hasNext is checked first, so index advances only on a successful read.
                return (this.source as AbstractImmutableList).get(this.index++)
            }
            else -> {
                try {
                    return (this.source as Array<*>)[this.index++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the post-increment, so repeated calls past the end keep index equal
                    // to the array size.
                    this.index--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }
}
