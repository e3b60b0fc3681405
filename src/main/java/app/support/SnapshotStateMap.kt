/*
 * Mutable map whose contents live in snapshot state records, so each read sees the record
 * Snapshots picks for the current snapshot. Each record holds an immutable PersistentMap and a
 * version counter. put, putAll and remove share one optimistic loop. They read map and version
 * together under Lazies.sync and build the new map outside any lock. Then, under Snapshots.lock,
 * they take a writable record and call tryCommit, which stores the map only if the version is
 * unchanged; otherwise the loop starts over from the newer map.
 */
package app.support

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord

class SnapshotStateMap<K, V> : StateObject, MutableMap<K, V> {
    /**
     * Head of the record chain handed to Snapshots; prependStateRecord replaces it.
     */
    var firstRecord : StateMapRecord<K, V>

    init {
        val map = MapStorage.EMPTY
        val snapshot = Snapshots.currentSnapshot()
        val record = StateMapRecord<K, V>(snapshot.id, map)
        // Outside the global snapshot, a second record with id 1 and the same empty map is chained
        // after the one for the current snapshot's id.
        if (snapshot !is GlobalSnapshot) record.next = StateMapRecord<K, V>(1, map)
        firstRecord = record
    }

    /**
     * The cast assumes only StateMapRecord instances are prepended; any other record fails with
     * ClassCastException.
     */
    override fun prependStateRecord(value: StateRecord) {
        @Suppress("UNCHECKED_CAST")
        firstRecord = value as StateMapRecord<K, V>
    }

    override val firstStateRecord: StateRecord get() = firstRecord

    /**
     * size and the other read members go through readable rather than reading firstRecord
     * directly.
     */
    override val size: Int get() = readable.map.size

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> = StateMapView(this, 0)

    override val keys: MutableSet<K> = StateMapView(this, 1)

    override val values: MutableCollection<V> = StateMapView(this, 2)

    override fun clear() {
        // The identity check against MapStorage.EMPTY skips the write and the notification when
        // the record already holds that shared empty instance.
        val prev = Snapshots.current(firstRecord) as StateMapRecord<K, V>
        val map = MapStorage.EMPTY
        if (map !== prev.map) {
            val first = firstRecord
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                (Snapshots.writableRecord(first, this, snapshot) as StateMapRecord<K, V>).also {
                    synchronized(Lazies.sync) {
                        it.map = map
                        it.version++
                    }
                }
            }
            // Observers are notified only after Snapshots.lock is released.
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override fun containsKey(key: K): Boolean = readable.map.containsKey(key)

    override fun containsValue(value: V): Boolean = readable.map.containsValue(value)

    override fun get(key: K): V? = readable.map[key]

    override fun isEmpty(): Boolean = readable.map.isEmpty()

    override fun put(key: K, value: V): V? {
        while (true) {
            // Map and version are captured under the same lock tryCommit uses, so the version
            // really belongs to the map that was read.
            var oldMap: PersistentMap<K, V>? = null
            var oldVersion = -1
            synchronized(Lazies.sync) {
                val r = Snapshots.current(firstRecord) as StateMapRecord<K, V>
                oldMap = r.map
                oldVersion = r.version
            }
            val result: V?
            val builder = oldMap!!.builder()
            result = builder.put(key, value)
            val newMap = builder.build()
            // Putting an equal value changes nothing, e.g. put(a, 1) on {a=1} returns 1 with no
            // record write or notification.
            if (newMap == oldMap) return result
            var applied = false
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val record = Snapshots.writableRecord(firstRecord, this, snapshot) as StateMapRecord<K, V>
                applied = tryCommit(this, record, oldVersion, newMap)
            }
            Snapshots.notifyWrite(snapshot, this)
            // If another writer bumped the version in between, e.g. 3 read but 4 now, applied is
            // false and the loop rebuilds. notifyWrite runs on both outcomes.
            if (applied) return result
        }
    }

    override fun putAll(from: Map<out K, V>) {
        while (true) {
            var oldMap: PersistentMap<K, V>? = null
            var oldVersion = -1
            synchronized(Lazies.sync) {
                val r = Snapshots.current(firstRecord) as StateMapRecord<K, V>
                oldMap = r.map
                oldVersion = r.version
            }
            val builder = oldMap!!.builder()
            builder.putAll(from)
            val newMap = builder.build()
            // An empty argument, or entries all already present with equal values, ends the loop
            // with no write.
            if (newMap == oldMap) break
            var applied = false
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val record = Snapshots.writableRecord(firstRecord, this, snapshot) as StateMapRecord<K, V>
                applied = tryCommit(this, record, oldVersion, newMap)
            }
            Snapshots.notifyWrite(snapshot, this)
            if (applied) break
        }
    }

    override fun remove(key: K): V? {
        while (true) {
            var oldMap: PersistentMap<K, V>? = null
            var oldVersion = -1
            synchronized(Lazies.sync) {
                val r = Snapshots.current(firstRecord) as StateMapRecord<K, V>
                oldMap = r.map
                oldVersion = r.version
            }
            val result: V?
            val builder = oldMap!!.builder()
            // Removing an absent key returns null and leaves newMap equal to oldMap, so nothing is
            // written.
            result = builder.remove(key)
            val newMap = builder.build()
            if (newMap == oldMap) return result
            var applied = false
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val record = Snapshots.writableRecord(firstRecord, this, snapshot) as StateMapRecord<K, V>
                applied = tryCommit(this, record, oldVersion, newMap)
            }
            Snapshots.notifyWrite(snapshot, this)
            if (applied) return result
        }
    }

    /**
     * Snapshots.readable selects the record valid for the current snapshot and registers the read
     * with it.
     */
    val readable: StateMapRecord<K, V>
        get() = Snapshots.readable(firstRecord, this) as StateMapRecord<K, V>

    override fun toString(): String =
        "SnapshotStateMap(value=${(Snapshots.current(firstRecord) as StateMapRecord<K, V>).map})@${hashCode()}"

    companion object {
        // Stores the new map only if the record was not changed since its version was read.
        fun <K, V> tryCommit(
            stateMap: SnapshotStateMap<K, V>,
            record: StateMapRecord<K, V>,
            version: Int,
            map: PersistentMap<K, V>,
        ): Boolean {
            // Comparing and bumping the version under Lazies.sync makes the check and the store
            // one atomic step relative to the reads in the write loops.
            synchronized(Lazies.sync) {
                if (record.version == version) {
                    record.map = map
                    record.version++
                    return true
                }
            }
            return false
        }
    }
}
