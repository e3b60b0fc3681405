/*
 * Compose change operation that reads a node and its container from its object arguments and
 * passes the node's index to insertFrom, between beginChange and endChange.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class NodeUpdateOperation extends ChangeOperation {
    public static final NodeUpdateOperation INSTANCE = new NodeUpdateOperation(0, 2, 1);

    @Override
    public void apply(final OperationArgs args, final Applier applier, final ApplyCallbacks callbacks, final RememberManager manager, final OperationErrorContext context) {
        // Argument 1 is the container and argument 0 is the node, so the two must be stored in
        // that order.
        final ChildNode childNode = (ChildNode)args.getArgument(1);
        final NodeData nodeData = (NodeData)args.getArgument(0);
        callbacks.beginChange();
        // A null node fails here with NullPointerException, before indexOf runs.
        nodeData.getClass();
        callbacks.insertFrom(childNode, childNode.indexOf(nodeData));
        callbacks.endChange();
    }

    public NodeUpdateOperation(int intArgCount, int objectArgCount, int variant) {
        super(intArgCount, objectArgCount, variant);
    }
}
