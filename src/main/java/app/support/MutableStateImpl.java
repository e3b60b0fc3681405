/*
 * Holds one observable value as a chain of ValueRecord versions starting at head, so snapshot code
 * can pick the version visible to the current snapshot. Reads go through Snapshots.readRecord.
 * Writes take a writable record under Snapshots.lock and then call notifyWrite. The mutation
 * policy decides when two values count as equal, both for skipping writes and for merging.
 */
package app.support;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public abstract class MutableStateImpl extends StateObject2 implements SnapshotMutableState {
    public final SnapshotMutationPolicy policy;
    public ValueRecord head;

    /**
     * The first record is stamped with g() of the snapshot active at construction.
     */
    public MutableStateImpl(Object initialValue, SnapshotMutationPolicy policy) {
        this.policy = policy;
        xy5 snapshot = Snapshots.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.g(), initialValue);
        // outside the global snapshot, a second record with id 1 is chained behind the first
        if (!(snapshot instanceof ax2)) {
            record.next = new ValueRecord(1, initialValue);
        }
        this.head = record;
    }

    public final SnapshotMutationPolicy d() {
        return this.policy;
    }

    public final y26 f() {
        return this.head;
    }

    /**
     * Merge hook: if the policy finds the current and applied values equivalent it keeps current,
     * otherwise it returns null.
     */
    public final y26 i(y26 previous, y26 current, y26 applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        if (this.policy.equivalent(currentRecord.value, appliedRecord.value)) {
            return current;
        }
        return null;
    }

    public final void n(y26 record) {
        this.head = (ValueRecord) record;
    }

    public final Object getValue() {
        return ((ValueRecord) Snapshots.readRecord(this.head, this)).value;
    }

    public final void setValue(Object value) {
        ValueRecord current = (ValueRecord) Snapshots.currentRecord(this.head);
        // An equivalent value causes no record write and no write notification.
        if (!this.policy.equivalent(current.value, value)) {
            ValueRecord record = this.head;
            xy5 snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((ValueRecord) Snapshots.writableRecord(record, this, snapshot, current)).value = value;
            }
            // notifyWrite runs after the lock is released, using the snapshot captured inside it.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.currentRecord(this.head)).value + ")@" + hashCode();
    }
}
