/*
 * Coroutine context element that is also a Compose composition error context and operation error
 * context, with both error roles reading from one CompositionErrorStore given at construction. Its
 * CoroutineContext operations delegate to kotlin.coroutines.f helpers, and its key is a single
 * static KEY.
 */
package app.support;

import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.tooling.CompositionErrorContext;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CompositionErrorElement implements CompositionErrorContext, OperationErrorContext, CoroutineContext.Element {

    /**
     * Every instance reports this same key from getKey, so all instances are looked up in a
     * context under one key.
     */
    public static final CompositionErrorKey KEY = new CompositionErrorKey();
    public final CompositionErrorStore errors;

    public CompositionErrorElement(CompositionErrorStore errors) {
        this.errors = errors;
    }

    @Override
    public final boolean b(Object composer, Throwable error) {
        // The answer comes from Intrinsics.anyCauseMatches over the error, with a CheckTask built
        // from mode 1, this element and the composer as the test.
        return Intrinsics.anyCauseMatches(error, new CheckTask(1, this, composer));
    }

    @Override
    public final List d(Integer index) {
        // The index argument is ignored; the store's whole error list is returned whatever index
        // is passed.
        return this.errors.getErrors();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return kotlin.coroutines.f.a(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.f.b(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.f.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The incoming context is passed first and this element second, the reverse of the order
        // used by fold, get and minusKey.
        return kotlin.coroutines.f.d(context, this);
    }
}
