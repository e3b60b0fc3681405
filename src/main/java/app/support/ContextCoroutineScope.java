/*
 * Wraps one fixed CoroutineContext as a kotlinx CoroutineScope; the context is set once in the
 * constructor and returned unchanged by getCoroutineContext and toString.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ContextCoroutineScope implements CoroutineScope {

    @NotNull
    private final CoroutineContext coroutineContext;

    public ContextCoroutineScope(@NotNull CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    @NotNull
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}
