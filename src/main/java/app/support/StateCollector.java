/*
 * Stores each value a flow emits into a Compose MutableState and returns Unit at once, without
 * suspending. The kind decides the cast: 0 expects a Boolean and any other kind expects an
 * ArgumentRange. A value of another type throws ClassCastException.
 */
package app.support;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final MutableState state;

    public StateCollector(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue((ArgumentRange) obj);
                return Unit.INSTANCE;
        }
    }
}
