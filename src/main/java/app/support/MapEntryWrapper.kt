/*
 * A mutable entry handed out by EntryIterator; setValue updates both this entry and the builder
 * behind the iterator, without breaking that iteration.
 */
package app.support

import java.util.NoSuchElementException

class MapEntryWrapper(
    val owner: EntryIterator,
    key: Any?,
    var currentValue: Any?
) :
    ImmutableEntry(key, currentValue), MutableMap.MutableEntry<Any?, Any?> {

    override val value: Any?
        get() = currentValue

    override fun setValue(newValue: Any?): Any? {
        val oldValue = currentValue
        this.currentValue = newValue
        val internalMap = owner.delegate as HashTable
        val builder = internalMap.builder
        // If the key is no longer in the builder, only this entry changes.
        if (!builder.containsKey(key)) return oldValue
        if (internalMap.hasNext) {
            if (!internalMap.hasNext) throw NoSuchElementException()
            // The entry at the iterator's current position is captured before put, and the path is
            // rebuilt from it afterwards against the builder's current node.
            val entry = internalMap.path[internalMap.pathLastIndex]
            val lastIterated = entry.buffer[entry.index]
            builder.put(key, newValue)
            internalMap.resetPath(lastIterated.hashCode(), builder.node, lastIterated, 0)
        } else {
            builder.put(key, newValue)
        }
        // This makes the write count as the iterator's own.
        internalMap.expectedModCount = builder.modCount
        return oldValue
    }
}
