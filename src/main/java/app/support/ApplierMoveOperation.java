/*
 * Change-list operation that, when applied, forwards two integer arguments to the applier's f
 * method. A shared singleton instance means callers need not allocate one.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ApplierMoveOperation extends ChangeOperation {
    /**
     * Shared instance built with the constructor arguments 2, 0 and 2.
     */
    public static final ApplierMoveOperation INSTANCE = new ApplierMoveOperation(2, 0, 2);

    public ApplierMoveOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs operationArgs, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext operationErrorContext) {
        // Reads argument slots 0 and 1, in that order.
        applier.f(operationArgs.getInt(0), operationArgs.getInt(1));
    }
}
