/*
 * Declares a change operation built with (0, 1, 1) and shared as a single INSTANCE. When it
 * executes, it ignores the applier, the callbacks and the error context, and casts object argument
 * 0; any other type throws ClassCastException.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ForgetOperation extends ChangeOperation {
    public static final ForgetOperation INSTANCE = new ForgetOperation(0, 1, 1);

    public ForgetOperation(int intArgCount, int objectArgCount, int variant) {
        super(intArgCount, objectArgCount, variant);
    }

    // Hands the stored remembered value to the remember manager.
    @Override
    public final void execute(OperationArgs operationArgs, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext operationErrorContext) {
        rememberManager.a((RememberObserverRecord) operationArgs.getObject(0));
    }
}
