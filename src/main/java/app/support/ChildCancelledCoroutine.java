/*
 * A coroutine that overrides childCancelled: a ChildCancelledException from a child is absorbed,
 * and any other cause cancels this coroutine itself.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.jetbrains.annotations.NotNull;

public final class ChildCancelledCoroutine extends BaseCoroutine {
    public ChildCancelledCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<Object> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable th) {
        // Returning true reports the child's cancellation as handled without cancelling this
        // coroutine.
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(th);
    }
}
