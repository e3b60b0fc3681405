/*
 * Implements Compose's MonotonicFrameClock: withFrameNanos queues a PendingFrame under lock and
 * suspends, and the caller that becomes a frame's first waiter asks frameRequester for a frame.
 * sendFrame swaps the queue for a spare list, starts a new frame id and resumes each waiter with
 * its onFrame result. The packed frameState integer holds the waiter count and the frame id. A
 * throw from frameRequester fails all queued waiters and is kept, so later calls fail at once.
 */
package app.support

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.internal.AtomicInt
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClock(val frameRequester: FeatureFactory) : MonotonicFrameClock {
    /**
     * Guards awaiters, spareAwaiters and failure; sendFrame also runs and resumes the waiters
     * while holding it.
     */
    val lock = Any()
    /**
     * Packed state; for example, frame id 3 with 2 waiters is (3 shl 27) or 2.
     */
    val frameState = AtomicInt(0)
    var awaiters: CallbackList = CallbackList()
    /**
     * sendFrame swaps this in so a new list isn't built each frame, which relies on it being empty
     * at the swap.
     */
    var spareAwaiters: CallbackList = CallbackList()
    var failure: Throwable? = null

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        return suspendCancellableCoroutine { co ->
            val pending = PendingFrame(onFrame, co)
            var frameWasInitiated = false
            val counter = Ref.IntRef().apply { element = -1 }
            synchronized(lock) {
                val cause = failure
                if (cause != null) {
                    val result = Result.failure<R>(cause)
                    co.resumeWith(result)
                    return@suspendCancellableCoroutine
                }

                // CAS retry loop: from state 0 the first caller gets next 1 and count 1, so it
                // starts the frame, while a second caller gets 2 and does not.
                while (true) {
                    val prev = frameState.get()
                    val next = prev + 1
                    if (frameState.compareAndSet(prev, next)) {
                        // The low 27 bits count the waiters, the 4 bits above them hold the frame id.
                        frameWasInitiated = (next and 0x07ffffff) == 1
                        counter.element = (next ushr 27) and 0x0f
                        break
                    }
                }

                awaiters.add(pending)
            }

            // The cancellation action receives the frame id recorded above in counter.
            co.invokeOnCancellation(CounterReleaseAction(pending, this, counter))

            // In the case that we were the first frame waiter, we need
            // to request a frame in order to ensure the awaiter
            // eventually gets resumed.
            if (frameWasInitiated) {
                try {
                    frameRequester.invoke()
                } catch (caught: Throwable) {
                    synchronized(lock) {
                        // Only the first failure is stored and delivered, and any later throws are
                        // dropped.
                        if (failure == null) {
                            failure = caught
                            awaiters.forEach {
                                it.continuation?.resumeWithException(caught)
                            }
                            awaiters.clear()
                            // Zeroes the waiter count and advances the id, so the state matches
                            // the now empty list.
                            while (true) {
                                val prev = frameState.get()
                                val wrapIndex = (prev ushr 27) and 0x0f
                                val next = ((wrapIndex + 1) and 0x0f) shl 27
                                if (frameState.compareAndSet(prev, next)) break
                            }
                        }
                    }
                }
            }
        }
    }

    fun sendFrame(frameTimeNanos: Long) {
        synchronized(lock) {
            val toSend = awaiters
            awaiters = spareAwaiters
            spareAwaiters = toSend // Increase the id AFTER the exchange.
            while (true) {
                val prev = frameState.get()
                // The id wraps within 4 bits: id 15 becomes 16 and 0x0f, which is 0, and the
                // waiter count resets to 0.
                val newId = ((prev ushr 27) and 0x0f) + 1
                val next = (newId and 0x0f) shl 27
                if (frameState.compareAndSet(prev, next)) break
            }
            toSend.forEach {
                val f = it.onFrame
                val c = it.continuation
                if (f != null && c != null) {
                    // runCatching turns an onFrame throw into a failed Result for that waiter
                    // only, so the remaining waiters still resume.
                    val result = runCatching {
                        f(frameTimeNanos)
                    }
                    c.resumeWith(result)
                }
            }
            // Empties the list, which is now spareAwaiters, ready for the next swap.
            toSend.clear()
        }
    }
}
