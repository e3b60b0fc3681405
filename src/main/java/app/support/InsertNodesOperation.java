/*
 * Change operation that inserts a list of nodes at consecutive positions. It reads the start index
 * from an IntHolder in object argument 0 and the node list from object argument 1.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

import java.util.List;

public final class InsertNodesOperation extends ChangeOperation {

    public static final InsertNodesOperation INSTANCE = new InsertNodesOperation(0, 2, 1);

    public InsertNodesOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext contextol) {
        int i = ((IntHolder) operationArgs.getObject(0)).value;
        List list = (List) operationArgs.getObject(1);
        // Each node gets index start plus its list position, with b called before h at that index.
        // Start 3 with nodes [x, y] uses index 3 for x and index 4 for y. An empty list does
        // nothing.
        for (int i2 = 0; i2 < list.size(); i2++) {
            Object obj = list.get(i2);
            applier.b(i + i2, obj);
            applier.h(i + i2, obj);
        }
    }
}
