/*
 * Helpers for running flow code in another coroutine context without dispatching. asChannelFlow
 * returns a flow that is already a ChannelFlow as it is and wraps any other flow.
 * withContextUndispatched starts a block in place under a swapped thread context. Collectors are
 * wrapped unless they are one of two collector types.
 */
package app.support

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector

public fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> =
    this as? ChannelFlow<T> ?: WrappedChannelFlow(this)

public suspend fun <T, V> withContextUndispatched(
    context: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(context),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = updateThreadContext(context, countOrElement)
    // The finally restores the old thread context when the block returns, first suspends or
    // throws.
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
    } finally {
        restoreThreadContext(context, oldValue)
    }
}

internal fun <T> FlowCollector<T>.withUndispatchedContextCollector(
    emitContext: CoroutineContext
): FlowCollector<T> =
    when (this) {

        is PassThroughCollector -> this
        is ChannelFlowCollector -> this

        else -> UndispatchedContextCollector(
            this, emitContext
        )
    }
