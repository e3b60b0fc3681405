/*
 * Applies a queued node insertion. Pending operations are first run into a separate writer on a
 * child slot table, and the written content is then moved into the main slots at the anchor's
 * index. apply reads its three inputs from args by position, and the writer is closed before the
 * move takes place.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class InsertNodeOp extends ChangeOperation {
    public static final InsertNodeOp INSTANCE = new InsertNodeOp(0, 3, 1);

    @Override
    public final void apply(OperationArgs args, Applier applier, ApplyCallbacks slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        ChildNode childNode = (ChildNode) args.getObject(1);
        NodeData data = (NodeData) args.getObject(0);
        TextFieldController textFieldController = (TextFieldController) args.getObject(2);
        // If the pending-work check or executeAll throws, the writer is closed with false and the
        // exception is rethrown; moveFrom runs only after close(true).
        ApplyCallbacks insertSlots = childNode.openWriter();
        try {
            ErrorReporter2 errorReporter2 = errorContext != null ? new ErrorReporter2(22, errorContext, slots) : null;
            if (!textFieldController.transformState.isEmpty()) {
                ComposerDiagnostics.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            textFieldController.filterState.executeAll(applier, insertSlots, rememberManager, errorReporter2);
        } catch (Throwable e) {
            insertSlots.close(false);
            throw e;
        }
        insertSlots.close(true);
        slots.beginInsert();
        data.getClass();
        slots.moveFrom(childNode, childNode.anchorIndex(data));
        slots.endInsert();
    }

    public InsertNodeOp(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }
}
