/*
 * Keeps one Int per snapshot id. create copies this value into a new record for another snapshot,
 * and assign copies another record's value in.
 */
package app.support

class IntStateRecord(
    snapshotId: Long,
    @JvmField var value: Int
) : StateRecord(snapshotId) {

    @Override
    public override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    @Override
    public override fun create(snapshotId: Long): StateRecord = IntStateRecord(snapshotId, value)
}
