/*
 * Walks the non-null slots of storage.entries in index order. computeNext moves index forward from
 * -1, skips null slots, and calls done() once index passes the end.
 */
package app.support

import kotlin.collections.AbstractIterator

class ArrayMapIterator<T : Any>
(private val storage: ArrayMapStorage<T>) : AbstractIterator<T>() {
    private var index = -1

    override fun computeNext() {
        do {
            index++
        } while (index < storage.entries.size && storage.entries[index] == null)

        if (index >= storage.entries.size) {
            done()
            return
        }

        val entry = storage.entries[index]

        @Suppress("UNCHECKED_CAST")
        setNext(entry as T)
    }
}
