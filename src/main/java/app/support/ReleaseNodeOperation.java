/*
 * Defines a change-list operation whose execute step casts its first object argument to k and
 * passes it to the remember manager's b method. The applier, callbacks and error context are not
 * used, and DEFAULT_INSTANCE offers one shared instance built with 0, 1 and 1.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ReleaseNodeOperation extends ChangeOperation {
    public static final ReleaseNodeOperation DEFAULT_INSTANCE = new ReleaseNodeOperation(0, 1, 1);

    public ReleaseNodeOperation(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void execute(OperationArgs args, Applier applier, ApplyCallbacks callbacks, RememberManager rememberManager, OperationErrorContext errorContext) {
        rememberManager.b((androidx.compose.runtime.k)args.getObject(0));
    }
}
