/*
 * Flow that, on collection, wraps the downstream collector in a collector chosen by kind and
 * collects the upstream flow into that wrapper. The stored argument configures the wrapper.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final Object argument;

    public TransformingFlow(Flow flow, Object obj, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.argument = obj;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the argument to be a String[] for the room collector; any other
                // kind needs a com.google.firebase.sessions.d.
                androidx.room.b roomCollector = new androidx.room.b(flowCollector, (String[]) this.argument);
                Object collect = this.upstream.collect(roomCollector, continuation);
                // If the upstream suspends, the COROUTINE_SUSPENDED marker is passed back so the
                // caller suspends too; otherwise completion returns the shared sentinel.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : DefaultSentinel.INSTANCE;
            default:
                com.google.firebase.sessions.c sessionsCollector = new com.google.firebase.sessions.c(flowCollector, (com.google.firebase.sessions.d) this.argument);
                Object collected = this.upstream.collect(sessionsCollector, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : DefaultSentinel.INSTANCE;
        }
    }
}
