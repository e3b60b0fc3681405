/*
 * Stores values in a MutableScatterMap where each entry holds either one value or a
 * MutableObjectList of values. popLast removes from the entry under the null key, and valuesList
 * flattens all entries into one list.
 */
package app.support

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import java.util.NoSuchElementException

/**
 * Keeps a single value directly in [map]; several values under the same key are kept in a [MutableObjectList].
 */
data class MultiValueMap<V : Any> constructor(val map: MutableScatterMap<Any?, Any>) {

    /**
     * Works on the null key only. A list [a, b] returns b and leaves a stored directly, a list [a]
     * returns a and drops the key, and an empty list throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun popLast(): V? {
        val value = map[null] ?: return null
        if (value is MutableObjectList<*>) {
            val list = value as MutableObjectList<Any>
            if (list.isEmpty()) {
                throw NoSuchElementException("List is empty.")
            }
            val lastIndex = list.size - 1
            val last = list[lastIndex] as V
            list.removeAt(lastIndex)
            if (list.isEmpty()) {
                map.remove(null)
            }
            // A single remaining value is stored directly again
            if (list.size == 1) {
                map[null] = list.first()
            }
            return last
        }
        map.remove(null)
        return value as V
    }

    /**
     * Returns a new list with list entries expanded, e.g. {k1: x, k2: [y, z]} gives x, y, z in the
     * map's iteration order.
     */
    @Suppress("UNCHECKED_CAST")
    fun valuesList(): ObjectList<V> {
        if (map.size == 0) {
            return emptyObjectList()
        }
        val result = MutableObjectList<V>()
        map.forEachValue { value ->
            if (value is MutableObjectList<*>) {
                result.addAll(value as ObjectList<V>)
            } else {
                result.add(value as V)
            }
        }
        return result
    }
}
