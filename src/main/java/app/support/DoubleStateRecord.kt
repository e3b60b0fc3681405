/*
 * Keeps one Double per Compose snapshot; assign copies another record's value, and create seeds a
 * new record with this record's current value.
 */
package app.support

import androidx.compose.runtime.snapshots.StateRecord

class DoubleStateRecord(snapshotId: Long, var value: Double) : StateRecord(snapshotId) {
    override fun assign(value: StateRecord) {
        this.value = (value as DoubleStateRecord).value
    }
    override fun create(snapshotId: Long): StateRecord =
        DoubleStateRecord(snapshotId, value)
}
