package app.support

import java.util.NoSuchElementException

/**
 * An iterator that iterates through the given arithmetic progression.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(
    first: Int,
    last: Int,
    step: Int
) : IntIterator()
{
    private val finalElement = last
    /**
     * An empty progression, such as first 5, last 1, step 1, yields nothing.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step
    /**
     * When empty, next equals finalElement, so nextInt throws.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Ending relies on reaching last exactly: first 1, last 7, step 3 gives 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
