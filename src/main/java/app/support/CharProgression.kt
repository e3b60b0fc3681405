package app.support

/**
 * Iteration always ascends one character at a time from first to last.
 */
abstract class CharProgression(first: Char, endInclusive: Char) : Iterable<Char> {
    override fun iterator(): Iterator<Char> = CharRangeIterator(first, last, step)
    val first: Char = first
    // Last element reachable from first with step 1 without passing endInclusive.
    val last: Char = BitMixer.progressionLastElement(first.code, endInclusive.code, 1).toChar()
    val step: Int = 1
}
