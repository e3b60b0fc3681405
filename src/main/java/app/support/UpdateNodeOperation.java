/*
 * Compose change-list operation that passes its first object argument, together with the Function2
 * in its second, to the applier's a method.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

import kotlin.jvm.functions.Function2;

public final class UpdateNodeOperation
extends ChangeOperation {
    /**
     * Shared single instance declared with 0 int arguments, 2 object arguments and kind 1; execute
     * reads object arguments 0 and 1.
     */
    public static final UpdateNodeOperation INSTANCE = new UpdateNodeOperation(0, 2, 1);

    @Override
    public final void execute(OperationArgs operationArgs, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext operationErrorContext) {
        Object object = operationArgs.getObject(0);
        Function2 function2 = (Function2)operationArgs.getObject(1);
        applier.a(object, function2);
    }

    public UpdateNodeOperation(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
