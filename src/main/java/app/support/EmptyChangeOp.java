/*
 * Change operation whose one shared instance, EMPTY, does nothing when applied except close the
 * current group through the apply callbacks.
 */
package app.support;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class EmptyChangeOp extends ChangeOperation {
    /**
     * The three constructor values go unchanged to ChangeOperation.
     */
    public static final EmptyChangeOp EMPTY = new EmptyChangeOp(0, 0, 3);

    @Override
    public final void apply(OperationArgs operationArgs, Applier applier, ApplyCallbacks applyCallbacks, RememberManager rememberManager, OperationErrorContext operationErrorContext) {
        applyCallbacks.closeGroup();
    }

    public EmptyChangeOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
