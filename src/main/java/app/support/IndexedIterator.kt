/*
 * Iterator whose behaviour depends on the constructor used. Built from a DropSequence, it lazily
 * discards the first count elements on the first hasNext or next call, so [a, b, c] with count 2
 * yields only c. Built from a plain iterator, it wraps each element in an IndexedValue with a
 * running index that starts at 0.
 */
package app.support

class IndexedIterator : Iterator<Any?> {
    val mode: Int
    var extraCapacity: Int
    val extraCapacity2: Iterator<Any?>

    constructor(iterator: Iterator<Any?>) {
        mode = 1
        extraCapacity2 = iterator
        extraCapacity = 0
    }

    constructor(indexedSequence: DropSequence) {
        mode = 0
        extraCapacity2 = indexedSequence.sequence.iterator()
        extraCapacity = indexedSequence.count
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // Skip the first extraCapacity elements
                while (extraCapacity > 0 && extraCapacity2.hasNext()) {
                    extraCapacity2.next()
                    extraCapacity--
                }
                extraCapacity2.hasNext()
            }

            else -> {
                extraCapacity2.hasNext()
            }
        }
    }

    override fun next(): Any? {
        return when (mode) {
            0 -> {
                // Skip the first extraCapacity elements
                while (extraCapacity > 0 && extraCapacity2.hasNext()) {
                    extraCapacity2.next()
                    extraCapacity--
                }
                extraCapacity2.next()
            }

            else -> {
                // The post-increment returns the current index. After Int.MAX_VALUE the counter
                // wraps to Int.MIN_VALUE, so the next call sees a negative index and goes to
                // throwIndexOverflow.
                val index = extraCapacity++
                if (index < 0) {
                    throwIndexOverflow()
                }
                IndexedValue(index, extraCapacity2.next())
            }
        }
    }

}
