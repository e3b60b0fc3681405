/*
 * Walks a UniversalAdapter through SequenceIterator and fails fast. next compares the builder's
 * modCount with the value it recorded. remove is allowed once per next; it deletes through the
 * map, resyncs the recorded count and steps state back.
 */
package app.support

import java.util.ConcurrentModificationException

class MapEntryIterator(
    val map: UniversalAdapter
) : SequenceIterator(map.builder, map.key), MutableIterator<Any?> {
    var lastReturned: Any? = null
    var canRemove = false

    var expectedModCount = map.builder.modCount

    override fun next(): Any? {
        if (map.builder.modCount != expectedModCount) throw ConcurrentModificationException()
        val result = super.next()
        lastReturned = result
        canRemove = true
        return result
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException()
        MutabilityCasts.asMutable(map).remove(lastReturned)
        lastReturned = null
        canRemove = false
        expectedModCount = map.builder.modCount
        --state
    }
}
