/*
 * Defines one shared change-list operation that replays a nested set of pending changes against
 * the current applier, going through a position-shifting wrapper when an offset is given.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ApplierOperation extends ApplyOperation {
    /**
     * Shared instance: no int arguments and two object arguments, the changes in slot 0 and an
     * optional offset holder in slot 1.
     */
    public static final ApplierOperation INSTANCE = new ApplierOperation(0, 2, 1);

    @Override
    public final void execute(OperationArgs objectList, Applier applier, ApplyCallbacks slotWriter, RememberManager rememberManager, OperationErrorContext operationErrorContext) {
        IntHolder holder = (IntHolder) objectList.get(1);
        // A missing holder counts as offset 0, which leaves the applier unwrapped.
        int offset = holder != null ? holder.value : 0;
        PendingChanges changes = (PendingChanges) objectList.get(0);
        // a positive offset shifts all node positions seen by the applier
        if (offset > 0) {
            applier = new ShiftedApplier(applier, offset);
        }
        changes.applyTo(applier, slotWriter, rememberManager, operationErrorContext != null ? new ErrorReporter2(22, operationErrorContext, slotWriter) : null);
    }

    public ApplierOperation(int intArgCount, int objectArgCount, int tag) {
        super(intArgCount, objectArgCount, tag);
    }
}
