/*
 * Returns MapBuilder values in slot order, starting from where moveNext leaves the index.
 */
package app.support

import kotlin.collections.builders.MapBuilder

// Iterates over the values of a MapBuilder.
class ValuesIterator(map: MapBuilder<*, *>) : ByteBufferTableReader(map), MutableIterator<Any?> {
    override fun next(): Any? {
        moveNext()
        if (index >= (builder as MapBuilder<*, *>).length) {
            throw NoSuchElementException()
        }
        // lastIndex keeps the slot just returned, and index moves past it for the next call.
        lastIndex = index++
        return (builder as MapBuilder<*, *>).valuesArray!![lastIndex].also { checkForComodification() }
    }
}
