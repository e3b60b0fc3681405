/*
 * Defines a change-list operation that inserts one slot into the group of the anchor given as
 * argument 0 and stores argument 1 in it. A RememberedValueHolder value goes to observer.a first.
 * The writer's current slot range is saved, moved to the new slot for the insert, then restored,
 * shifted by one when it lay at or past that slot.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class SlotAppendOp extends ChangeOperation {
    public static final SlotAppendOp DEFAULT = new SlotAppendOp(0, 2, 1);

    public SlotAppendOp(int value, int count, int size) {
        super(value, count, size);
    }

    // Appends a value slot to the group of the given anchor.
    @Override
    public final void execute(OperationArgs args, Applier applier, ApplyCallbacks writer, RememberManager observer, OperationErrorContext errorContext) {
        NodeData n = (NodeData) args.getObject(0);
        Object g = args.getObject(1);
        if (g instanceof RememberedValueHolder) {
            observer.a((RememberedValueHolder) g);
        }
        if (writer.insertCount != 0) {
            ComposerDiagnostics.reportError("Can only append a slot if not current inserting");
        }

        int insertIndex = writer.currentSlot, parent = writer.currentSlotEnd;
        // after is the data index where the group after the anchor begins, so the new slot lands
        // at the end of the anchor's own slots.
        int anchor = writer.anchorIndex(n), after = writer.dataIndex(writer.groupIndexToAddress(anchor + 1), writer.groups);
        writer.currentSlot = after;
        writer.currentSlotEnd = after;
        writer.insertSlots(1, anchor);
        // A saved position at or past the new slot is moved up by one so it still names the same
        // slot; e.g. saved 7 with after 5 is restored as 8.
        if (insertIndex >= after) {
            insertIndex++;
            parent++;
        }

        writer.slots[after] = g;
        writer.currentSlot = insertIndex;
        writer.currentSlotEnd = parent;
    }
}
