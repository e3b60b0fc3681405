/*
 * Singleton Continuation that reports the empty coroutine context and ignores every result passed
 * to resumeWith. It lets a caller supply a continuation where nothing should happen on resumption.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class EmptyContinuation implements Continuation {
    @NotNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @NotNull
    private static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return context;
    }

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private EmptyContinuation() {
    }

    @Override
    public void resumeWith(@NotNull Object result) {
    }
}
