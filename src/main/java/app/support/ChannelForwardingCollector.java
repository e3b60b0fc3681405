/*
 * Adapts a flow collector so each emitted value is sent into a SendChannel. emit passes the
 * continuation on to send. If sending suspends, it returns the suspension marker so the caller
 * suspends as well. Otherwise it returns the DefaultSentinel instance as its immediate result.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelForwardingCollector implements FlowCollector {
    @NotNull
    private final SendChannel<Object> channel;

    public ChannelForwardingCollector(@NotNull SendChannel<Object> sendChannel) {
        this.channel = sendChannel;
    }

    @Override
    @Nullable
    public Object emit(Object obj, @NotNull Continuation continuation) {
        Object send = this.channel.send(obj, continuation);
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        return DefaultSentinel.INSTANCE;
    }
}
