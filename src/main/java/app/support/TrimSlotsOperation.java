/*
 * Compose change operation that drops a given number of trailing slots from the current parent
 * group.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class TrimSlotsOperation extends ChangeOperation {

    public static final TrimSlotsOperation INSTANCE = new TrimSlotsOperation(1, 0, 2);

    public TrimSlotsOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    // Releases the last slots of the current group, then removes them
    @Override
    public final void execute(OperationArgs operationArgs, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext contextol) {
        // The number of trailing slots to drop. It must be positive, or the check after the
        // release loop fails.
        int count = operationArgs.getInt(0);
        int i = applyCallbacks.parentGroup;
        int[] iArr = applyCallbacks.groups;
        int slotsStart = applyCallbacks.slotIndex(applyCallbacks.groupAddress(i), iArr);
        int[] iArr2 = applyCallbacks.groups;
        int slotsEnd = applyCallbacks.dataIndex(applyCallbacks.groupAddress(i + 1), iArr2);
        // Math.max keeps the walk inside the group. With slots 10 to 14 (end 15) and a count of 3,
        // it visits 12 to 14. With a count of 8, it starts at 10 rather than 7.
        for (int max = Math.max(slotsStart, slotsEnd - count); max < slotsEnd; max++) {
            Object obj = applyCallbacks.slots[applyCallbacks.dataAddress(max)];
            // RememberedHolder values go to the remember manager's g, and values of type k get d
            // called on them. All other values are removed without a callback.
            if (obj instanceof RememberedHolder) {
                rememberManager.g((RememberedHolder) obj);
            } else if (obj instanceof androidx.compose.runtime.k) {
                ((androidx.compose.runtime.k) obj).d();
            }
        }
        if (count <= 0) {
            ComposerDiagnostics.fail("Check failed");
        }
        int i2 = applyCallbacks.parentGroup;
        int[] iArr3 = applyCallbacks.groups;
        int groupStart = applyCallbacks.slotIndex(applyCallbacks.groupAddress(i2), iArr3);
        int[] iArr4 = applyCallbacks.groups;
        // The count is subtracted from the group's data end. If the result falls below the group
        // start, there are not enough slots and the check fails.
        int removeStart = applyCallbacks.dataIndex(applyCallbacks.groupAddress(i2 + 1), iArr4) - count;
        if (removeStart < groupStart) {
            ComposerDiagnostics.fail("Check failed");
        }
        applyCallbacks.removeSlots(removeStart, count, i2);
        int i3 = applyCallbacks.currentSlot;
        // A cursor at or past the group start moves back by count. For example, slot 14 with a
        // count of 3 becomes 11.
        if (i3 >= groupStart) {
            applyCallbacks.currentSlot = i3 - count;
        }
    }
}
