/*
 * Holds one versioned copy of a persistent map as snapshot state; newRecord gives a fresh record
 * the same map with version 0, and assign copies both fields.
 */
package app.support

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap

/**
 * A [StateRecord] holding a snapshot of a [PersistentMap] together with its version.
 */
class StateMapRecord(id: Long, map: PersistentMap<Any?, Any?>) : StateRecord(id) {

    var map: PersistentMap<Any?, Any?>

    var version: Int = 0

    init {
        this.map = map
    }

    override fun assign(value: StateRecord) {
        // The cast throws for any other record type, and both fields change together under one
        // lock.
        val currentValue = value as StateMapRecord
        synchronized(Lazies.lock) {
            map = currentValue.map
            version = currentValue.version
        }
    }

    override fun newRecord(id: Long): StateRecord {
        return StateMapRecord(id, this.map)
    }
}
