/*
 * Snapshot record holding a persistent set and a version number; `a` copies another record's set
 * and version while holding the uz5.a lock, and `b` creates a record for a new id that shares the
 * current set.
 */
package app.support

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import app.support.uz5
import app.support.y26

internal class StateSetRecord(id: Long, elements: PersistentSet<Any?>) : y26(id) {
    var elements: PersistentSet<Any?> = elements

    var version: Int = 0

    override fun a(y: y26) {
        synchronized(uz5.a) {
            val that = y as StateSetRecord
            elements = that.elements
            version = that.version
        }
    }

    override fun b(id: Long): y26 = StateSetRecord(id, elements)
}
