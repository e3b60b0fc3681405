/*
 * Change-list operation that, when executed, schedules a ComposeCallbackAdapter against the group
 * the callbacks are currently applying. One shared INSTANCE is built with an int count and object
 * count of zero and flags 3.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ApplierOperation2 extends ChangeOperation
{
    public static final ApplierOperation2 INSTANCE;
    
    static {
        INSTANCE = new ApplierOperation2(0, 0, 3);
    }
    
    @Override
    public final void execute(final OperationArgs operationArgs, final Applier applier, final ApplyCallbacks applyCallbacks, final RememberManager rememberManager, final OperationErrorContext operationErrorContext) {
        // The group is read first so the callback is tied to the group current at execution; the
        // adapter gets both the remember manager and the callbacks object.
        final int group = applyCallbacks.currentGroup;
        applyCallbacks.schedule(new ComposeCallbackAdapter(1, rememberManager, applyCallbacks), group);
    }
    
    public ApplierOperation2(final int intCount, final int objectCount, final int flags) {
        super(intCount, objectCount, flags);
    }
}
