/*
 * Reads lines lazily with one line of lookahead. hasNext reads and caches a line, and next returns
 * it and clears the cache. Once a read returns null, exhausted stops any further reads.
 */
package app.support

import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * A line iterator on the buffered reader held by a [ReaderHolder].
 */
internal class ReaderLineIterator(private val source: ReaderHolder) : Iterator<String> {

    private var nextLine: String? = null
    private var exhausted = false

    override fun hasNext(): Boolean {
        if (nextLine == null && !exhausted) {
            // The cast throws if the holder's reader is not a BufferedReader.
            nextLine = (source.reader as BufferedReader).readLine()
            if (nextLine == null)
                exhausted = true
        }
        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext())
            throw NoSuchElementException()
        val answer = nextLine
        nextLine = null
        return answer!!
    }
}
