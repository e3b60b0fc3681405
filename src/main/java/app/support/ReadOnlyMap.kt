/*
 * Base for read-only maps whose size and whose key, entry and value views all read from the object
 * cast to ReadOnlyMapImpl, so every subclass must be one.
 */
package app.support

abstract class ReadOnlyMap<K, V> : Map<K, V> {

    // Mode 0 makes the view expose entries
    final override val entries: Set<Map.Entry<K, V>>
        get() = MapEntrySet(this as ReadOnlyMapImpl<K, V>, 0)

    // Mode 1 makes the view expose keys
    final override val keys: Set<K>
        get() = MapEntrySet<K, V, K>(this as ReadOnlyMapImpl<K, V>, 1)

    /**
     * Scans every entry, so the cost grows with size.
     */
    override fun containsValue(value: V) = this.any { it.value == value }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false

        if (size != other.size) return false

        return other.entries.all { entry: Map.Entry<*, *>? ->
            if (entry == null) return@all false
            @Suppress("UNCHECKED_CAST")
            val key = entry.key as K
            val ourValue = get(key)
            // A null value matches only if the key is present, so an absent key is not taken for a
            // key mapped to null.
            entry.value == ourValue && (ourValue != null || containsKey(key))
        }
    }

    final override fun hashCode() = entries.hashCode()

    final override fun isEmpty() = size == 0

    final override fun toString() = entries.joinToString(separator = ", ", prefix = "{", postfix = "}") { it.toString() }

    final override val size: Int
        get() = (this as ReadOnlyMapImpl<K, V>).entryCount

    final override val values: Collection<V>
        get() = PersistentValuesView(this as ReadOnlyMapImpl<K, V>)
}
