/*
 * Pairs a Throwable with an existing coroutine context. Every CoroutineContext operation is
 * forwarded unchanged to the delegate, so the throwable is reachable only through the public field
 * e and never through get or fold.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionContext implements CoroutineContext {
    private final CoroutineContext delegate;
    @JvmField
    @NotNull
    public final Throwable e;

    public ExceptionContext(@NotNull Throwable e, @NotNull CoroutineContext delegate) {
        this.delegate = delegate;
        this.e = e;
    }

    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }

    @Nullable
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    /**
     * plus and minusKey return the delegate's result, so the resulting context no longer carries
     * e.
     */
    @NotNull
    public final CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @NotNull
    public final CoroutineContext plus(@NotNull CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
