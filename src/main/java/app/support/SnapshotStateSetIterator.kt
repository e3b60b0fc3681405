/*
 * Iterates a SnapshotStateSet by reading its source one element ahead, and fails fast if the set's
 * modificationCount changes behind it. remove() re-reads that count, so removals made through this
 * iterator stay allowed.
 */
package app.support

import androidx.compose.runtime.snapshots.SnapshotStateSet
import java.util.ConcurrentModificationException

class SnapshotStateSetIterator<T>(
    private val set: SnapshotStateSet<T>,
    private val source: Iterator<T>
) : MutableIterator<T> {
    private var last: T? = null
    private var modification: Int = set.modificationCount
    private var next: T? = if (source.hasNext()) source.next() else null

    override fun hasNext(): Boolean = next != null

    override fun next(): T {
        if (set.modificationCount != modification) {
            throw ConcurrentModificationException()
        }
        last = next
        next = if (source.hasNext()) source.next() else null
        return last ?: throw IllegalStateException()
    }

    override fun remove() {
        if (set.modificationCount != modification) {
            throw ConcurrentModificationException()
        }
        // Calling remove without a preceding next, or twice in a row, throws IllegalStateException
        // because last is cleared.
        val value = last ?: throw IllegalStateException()
        set.remove(value)
        last = null
        modification = set.modificationCount
    }
}
