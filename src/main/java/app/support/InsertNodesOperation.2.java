/*
 * A shared change operation that takes one object argument, an array of nodes, and calls
 * applier.down for each node in array order.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class InsertNodesOperation extends ChangeOperation {
   public static final InsertNodesOperation INSTANCE = new InsertNodesOperation(0, 1, 1);

   @Override
   public final void apply(OperationArgs args, Applier applier, ApplyCallbacks applyNow, RememberManager rememberManager, OperationErrorContext errorContext) {
      // Slot 0 must hold an Object[]; an empty array makes the operation do nothing.
      Object[] nodes = (Object[]) args.getObject(0);
      for (Object instance : nodes) {
         applier.down(instance);
      }
   }

   public InsertNodesOperation(int intCount, int objectCount, int cost) {
      super(intCount, objectCount, cost);
   }
}
