/*
 * Lazily splits input.text into index ranges lying between the matches that input.finder reports
 * from a search position. hasNext and next share state: -1 means the next range is not yet
 * computed, 1 means currentRange holds it, and 0 means the end. A negative nextSearch means the
 * final range has already been produced.
 */
package app.support

class DelimitedRangeIterator(
    private val input: SplitInput
) : Iterator<IntRange> {

    private var currentStart = 0.coerceIn(0, input.text.length)
    private var nextSearch = currentStart

    private var currentRange: IntRange? = null
    private var matchCount = 0
    private var state = -1

    private fun calcNext() {
        if (nextSearch < 0) {
            state = 0
            currentRange = null
            return
        }

        // matchCount rises before the test, so limit 2 yields one range ending at a match and then
        // the rest of the text: at most limit ranges.
        if (input.limit > 0 && ++matchCount >= input.limit) {
            currentRange = currentStart..input.text.lastIndex
            nextSearch = -1
        } else if (nextSearch > input.text.length) {
            currentRange = currentStart..input.text.lastIndex
            nextSearch = -1
        } else {
            val match = input.finder(input.text, nextSearch)
            if (match == null) {
                currentRange = currentStart..input.text.lastIndex
                nextSearch = -1
            } else {
                val (start, length) = match
                currentRange = currentStart until start
                currentStart = start + length
                // An empty match moves the search one step on so it cannot repeat
                nextSearch = currentStart + if (length == 0) 1 else 0
            }
        }

        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) calcNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) calcNext()
        if (state == 0) throw NoSuchElementException()

        return (currentRange as IntRange).also {
            currentRange = null
            state = -1
        }
    }
}
