/*
 * Walks chars from a start to an end by a signed step and returns the end last; remaining records
 * whether the end is still due.
 */
package app.support

import java.util.NoSuchElementException

class CharRangeIterator(rangeStart: Char, rangeEnd: Char, step: Int): Iterator<Char>{
    private val end = rangeEnd
    private val step = step
    /**
     * False when the step points away from the end, e.g. 'c' to 'a' with step 1.
     */
    private var remaining = if (step > 0) rangeStart <= end else rangeStart >= end
    private var next = if (remaining) rangeStart.code else rangeEnd.code

    override fun hasNext(): Boolean = remaining

    override fun next(): Char {
        val value = next
        if (value == end.code) {
            if (!remaining) throw NoSuchElementException()
            remaining = false
        } else {
            next += step
        }
        return value.toChar()
    }

}
