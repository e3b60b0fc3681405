/*
 * Coroutine builders that create a coroutine, start it and return it as its handle. async and
 * launch work the same way: each merges the given context into the scope's context, picks a lazy
 * coroutine that keeps the block when the start mode is lazy, and otherwise builds an already
 * active one. withContext runs a block in a merged context by one of three paths, depending on how
 * the new context differs from the caller's. The invoke operator is a shorter way to call
 * withContext with a dispatcher.
 */
package app.support

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job

/**
 * The returned Deferred is the coroutine itself, so awaiting it reads the block's result.
 */
public fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    // With CoroutineStart.LAZY the block is kept and runs only once the coroutine is started; with
    // DEFAULT an active coroutine is built and the block is started at once.
    val coroutine = if (start.isLazy)
        LazyDeferredCoroutine(newContext, block) else
        DeferredCoroutine<T>(newContext, active = true)
    // The coroutine is passed as the block's receiver too, so the block's CoroutineScope is this
    // coroutine and its children attach to it.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Lets a dispatcher be called like a function, as in dispatcher { work() }, which gives the same
 * result as withContext(dispatcher) { work() }.
 */
suspend fun <T> CoroutineDispatcher.invoke(block: suspend CoroutineScope.() -> T) : T =
    withContext(this, block)

/**
 * Same steps as async, but the returned Job carries no result value.
 */
public fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    // The raw continuation is not intercepted; returning a value resumes the caller at once, while
    // the suspension marker means the result arrives later through uCont.
    return suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        // Throws here if the job in the merged context is already cancelled, before any path runs
        // the block.
        newContext.ensureActive()
        // Same context: run the block directly in the caller's frame
        if (newContext === oldContext) {
            val coroutine = BaseCoroutine<T>(newContext, uCont)
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        }

        // Same interceptor: no dispatch needed, only the thread context changes
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = UndispatchedCoroutine<T>(newContext, uCont)
            val undispatchedContext = coroutine.context
            // The thread-context elements of the new context are installed for the undispatched
            // run, and the finally block restores the saved values whether the block returns,
            // throws or suspends.
            val oldValue = ThreadContext.updateThreadContext(undispatchedContext, null)
            try {
                return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                ThreadContext.restoreThreadContext(undispatchedContext, oldValue)
            }
        }

        // A different interceptor means the block must be dispatched; getResult returns the value
        // if it has already completed, or the suspension marker otherwise.
        val coroutine = DispatchedCoroutine<T>(newContext, uCont)
        block.startCoroutineCancellable(coroutine, coroutine)
        coroutine.getResult()
    }
}
