/*
 * Iterates a map view of rz5 one step ahead: init fetches nextEntry, and each advance moves it
 * into lastEntry. kind chooses what next returns: 0 an entry object wrapping this iterator, 1 the
 * key, anything else the value.
 */
package app.support

import app.support.rz5
import java.util.ConcurrentModificationException

class MapViewIterator(
    val map: rz5,
    val iterator: Iterator<Map.Entry<Any?, Any?>>,
    val kind: Int
) : MutableIterator<Any?> {
    /**
     * Snapshot of map.b().d; remove throws ConcurrentModificationException if that value has
     * changed, and takes a new snapshot after its own removal.
     */
    var expectedModCount: Int = map.b().d
    var lastEntry: Map.Entry<Any?, Any?>? = null
    var nextEntry: Map.Entry<Any?, Any?>? = null

    init {
        advance()
    }

    fun advance() {
        lastEntry = nextEntry
        nextEntry = if (iterator.hasNext()) {
            iterator.next()
        } else null
    }

    override fun hasNext(): Boolean {
        return nextEntry != null
    }

    override fun next(): Any? {
        when (this.kind) {
            0 -> {
                this.advance()
                if (lastEntry != null) {
                    val builderMapEntry = BuilderMapEntry(this)
                    return builderMapEntry
                }
                throw IllegalStateException()
            }

            1 -> {
                // Past the end, these kinds throw IllegalStateException; kind 0 also throws once
                // advance leaves lastEntry null.
                val entry = nextEntry ?: throw IllegalStateException()
                this.advance()
                return entry.key
            }

            else -> {
                val entry = nextEntry ?: throw IllegalStateException()
                this.advance()
                return entry.value
            }
        }
    }

    override fun remove() {
        if (this.map.b().d != this.expectedModCount) {
            throw ConcurrentModificationException()
        }
        val entry = this.lastEntry ?: throw IllegalStateException()
        this.map.remove(entry.key)
        // Clearing lastEntry makes a second remove without a next call throw
        // IllegalStateException.
        this.lastEntry = null
        this.expectedModCount = this.map.b().d
    }
}
