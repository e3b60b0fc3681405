/*
 * A shared, stateless change operation that reads no ints or objects and, when applied, calls the
 * applier's d().
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ClearApplierOperation extends ChangeOperation {
   public static final ClearApplierOperation INSTANCE = new ClearApplierOperation(0, 0, 3);

   @Override
   public final void apply(OperationArgs args, Applier applier, ApplyCallbacks applyNow, RememberManager rememberManager, OperationErrorContext errorContext) {
      applier.d();
   }

   /**
    * The three counts go to ChangeOperation; INSTANCE passes 0, 0 and 3.
    */
   public ClearApplierOperation(int intCount, int objectCount, int cost) {
      super(intCount, objectCount, cost);
   }
}
