/*
 * Applies four kinds of Compose change-list steps, chosen by variant and shared through the
 * singleton constants. Each variant reads its arguments from OperationArgs: variants 0 and 2 read
 * two objects, 1 and 3 read one, and all four read one int index. Variant 0 creates a node from a
 * factory and hands it to the Applier, and variant 1 passes an existing node to the Applier.
 * Variants 2 and 3 store a value in a slot and notify the RememberManager about both the new value
 * and the value it replaced.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

import kotlin.jvm.functions.Function0;

public final class NodeOperation extends ChangeOperation {
    /**
     * The first two constructor arguments match the number of ints and objects each variant reads
     * from OperationArgs.
     */
    public static final NodeOperation INSERT_NODE = new NodeOperation(1, 2, 0);
    public static final NodeOperation MOVE_NODE = new NodeOperation(1, 1, 1);
    public static final NodeOperation REMOVE_NODE = new NodeOperation(1, 2, 2);
    public static final NodeOperation REMOVE_CURRENT_NODE = new NodeOperation(1, 1, 3);
    public final int variant;

    public NodeOperation(int i, int i2, int variant) {
        this.variant = variant;
        super(i, i2, 2, (byte) 0);
    }

    @Override
    public NodeData getNodeData(OperationArgs operationArgs) {
        switch (this.variant) {
            case 0:
                return (NodeData) operationArgs.getObject(1);
            case 1:
                return (NodeData) operationArgs.getObject(0);
            default:
                return super.getNodeData(operationArgs);
        }
    }

    @Override
    public final void execute(OperationArgs operationArgs, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext operationErrorContext) {
        switch (this.variant) {
            case 0: {
                Object node = ((Function0) operationArgs.getObject(0)).invoke();
                NodeData nodeData = (NodeData) operationArgs.getObject(1);
                int index = operationArgs.getInt(0);
                // The new node is stored at the anchor's index first, then passed to the applier
                // with the int index.
                applyCallbacks.updateNode(applyCallbacks.anchorIndex(nodeData), node);
                applier.h(index, node);
                applier.c(node);
                return;
            }
            case 1: {
                NodeData nodeData = (NodeData) operationArgs.getObject(0);
                int index = operationArgs.getInt(0);
                applier.g();
                applier.b(index, applyCallbacks.node(applyCallbacks.anchorIndex(nodeData)));
                return;
            }
            case 2: {
                Object value = operationArgs.getObject(0);
                NodeData nodeData = (NodeData) operationArgs.getObject(1);
                int index = operationArgs.getInt(0);
                // A new RememberHolder goes to rememberManager.a before the slot write; the value
                // that set displaces then goes to rememberManager.g if it is a RememberHolder, or
                // has d() called if it is a k.
                if (value instanceof RememberHolder) {
                    rememberManager.a((RememberHolder) value);
                }
                Object previous = applyCallbacks.set(applyCallbacks.anchorIndex(nodeData), index, value);
                if (previous instanceof RememberHolder) {
                    rememberManager.g((RememberHolder) previous);
                    return;
                } else {
                    if (previous instanceof androidx.compose.runtime.k) {
                        ((androidx.compose.runtime.k) previous).d();
                        return;
                    }
                    return;
                }
            }
            default: {
                Object value = operationArgs.getObject(0);
                int index = operationArgs.getInt(0);
                if (value instanceof RememberHolder) {
                    rememberManager.a((RememberHolder) value);
                }
                // Same as variant 2, but writes into applyCallbacks.currentGroup instead of a
                // group found from a NodeData anchor.
                Object previous = applyCallbacks.set(applyCallbacks.currentGroup, index, value);
                if (previous instanceof RememberHolder) {
                    rememberManager.g((RememberHolder) previous);
                    return;
                } else {
                    if (previous instanceof androidx.compose.runtime.k) {
                        ((androidx.compose.runtime.k) previous).d();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
