/*
 * Mutable builder over a persistent hash map. It starts from a MapStorage snapshot, applies puts
 * and removes to its own root node, and build returns a snapshot of the current root. put and
 * remove pass this builder into the root's update calls, then return whatever previousValue holds
 * afterwards. Size changes go through updateSize, which also bumps modCount.
 */
package app.support

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap

open class PersistentHashMapBuilder<K, V>(persistentMap: MapStorage<K, V>) :
    BaseMutableMap<K, V>(), PersistentMap.Builder<K, V> {
    // Holds the value returned by put and remove; reset to null before each of them.
    var previousValue: V? = null

    /**
     * Incremented by every updateSize call, including the one from clear.
     */
    var modCount: Int = 0

    var persistentMap: MapStorage<K, V> = persistentMap

    var ownership: OwnershipToken = OwnershipToken(22)
    var root: TrieNode<K, V> = persistentMap.node
    var mapSize: Int = persistentMap.size

    override fun build(): MapStorage<K, V> {
        // If root is still the same object as the snapshot's node, the snapshot is reused as is.
        // Otherwise a new MapStorage is built from root and mapSize, and the ownership token is
        // replaced.
        persistentMap =
            if (root === persistentMap.node)
                persistentMap
            else {
                ownership = OwnershipToken(22)
                MapStorage(root, mapSize)
            }

        return persistentMap
    }

    fun updateSize(size: Int) {
        mapSize = size
        modCount += 1
    }

    final override fun clear() {
        root = TrieNode.e
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean = root.d(key.hashCode(), 0, key)

    override fun get(key: K): V? = root.g(key.hashCode(), 0, key)

    final override fun put(key: K, value: V): V? {
        previousValue = null
        root = root.l(key.hashCode(), key, value, 0, this)
        return previousValue
    }

    final override fun putAll(from: Map<out K, V>) {
        // Only another MapStorage, or a builder that is first built into one, takes the node-level
        // merge; any other map falls back to the inherited putAll.
        @Suppress("UNCHECKED_CAST")
        val fromStorage = (from as? MapStorage<K, V>) ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (fromStorage != null) {
            val intersectionCounter = DeltaCounter()
            intersectionCounter.count = 0
            val oldSize = mapSize
            root = root.m(fromStorage.node, 0, intersectionCounter, this)
            // The new size is the sum of both sizes minus the intersection count, e.g. 5 + 3 - 1 =
            // 7. When this equals the old size, both size and modCount stay untouched.
            if (fromStorage.size + oldSize - intersectionCounter.count != oldSize)
                updateSize(fromStorage.size + oldSize - intersectionCounter.count)
            return
        }
        return super.putAll(from)
    }

    override fun remove(key: K): V? {
        previousValue = null
        // A null result is replaced by TrieNode.e, the same value clear installs, so root never
        // becomes null.
        root = root.n(key.hashCode(), key, 0, this) ?: TrieNode.e
        return previousValue
    }

    final override fun remove(key: K, value: V): Boolean {
        val oldSize = mapSize
        root = root.o(key.hashCode(), key, value, 0, this) ?: TrieNode.e
        // Success is judged only by comparing sizes: the result is true when mapSize changed
        // during the call.
        return oldSize != mapSize
    }
}
