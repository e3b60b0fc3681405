/*
 * A flow collector whose emit never returns, because throw null raises a NullPointerException.
 */
package app.support;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowCollector implements FlowCollector {
    @Override
    public final Object emit(Object value, Continuation cont) {
        throw null;
    }
}
