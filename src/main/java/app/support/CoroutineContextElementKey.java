/*
 * Defines a stateless coroutine context element that serves as its own key, reachable only through
 * the singleton INSTANCE because the constructor is private. Folding, lookup, removal and
 * combination all go through the Kotlin standard library DefaultImpls helpers.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineContextElementKey implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * Being both element and key, this single instance is what callers pass to look the element up
     * or remove it from a context.
     */
    @NotNull
    public static final CoroutineContextElementKey INSTANCE = new CoroutineContextElementKey();

    private CoroutineContextElementKey() {}

    @Override  // kotlin.coroutines.CoroutineContext$Element
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override  // kotlin.coroutines.CoroutineContext$Element
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return (E) CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override  // kotlin.coroutines.CoroutineContext$Element
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        // Returning itself as the key means get(INSTANCE) on a context holding this element yields
        // this element, and minusKey(INSTANCE) removes it.
        return this;
    }

    @Override  // kotlin.coroutines.CoroutineContext
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override  // kotlin.coroutines.CoroutineContext
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
