package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class DisposeNodesOperation extends ChangeOperation {
   /**
    * Shared instance; the three constructor values go straight to ChangeOperation.
    */
   public static final DisposeNodesOperation DEFAULT = new DisposeNodesOperation(0, 0, 3);

   @Override
   public final void apply(OperationArgs args, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext errorContext) {
      // The count is read before enqueueing, so the new entry is placed at the count as it stood
      // on entry.
      int count = applyCallbacks.count;
      applyCallbacks.enqueue(new AbstractPlaceholder1Impl(rememberManager, 0), count);
      applyCallbacks.removeCurrentGroup();
   }

   public DisposeNodesOperation(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
