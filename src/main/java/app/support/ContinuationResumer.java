/*
 * Job completion handler that resumes a stored continuation with the job's final outcome. It
 * resumes with a failure built from the cause when the state is an ExceptionalState, and otherwise
 * with the unboxed state value.
 */
package app.support;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationResumer extends JobNode {
    @NotNull
    private final kotlinx.coroutines.b continuation;

    public ContinuationResumer(@NotNull kotlinx.coroutines.b continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean getOnCancelling() {
        // False means the handler runs when the job completes, not when cancelling begins.
        return false;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        // The outcome comes from the job's current state, not from the cause argument.
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (state instanceof ExceptionalState) {
            this.continuation.resumeWith(Result.constructor_impl(kotlin.b.a(((ExceptionalState) state).cause)));
        } else {
            this.continuation.resumeWith(Result.constructor_impl(JobStates.unboxState(state)));
        }
    }
}
