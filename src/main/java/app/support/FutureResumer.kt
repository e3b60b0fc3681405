/*
 * Resumes a coroutine continuation with the outcome of a Guava ListenableFuture, as a Runnable.
 * kind chooses between two paths: 0 retries get() by hand, and any other value uses
 * getUninterruptibly. In both, a cancelled future cancels the continuation and an
 * ExecutionException resumes it with that exception's cause. get() blocks until the future is
 * done.
 */
package app.support

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException

// Bridges a ListenableFuture to a coroutine continuation.

class FutureResumer(
    val future: ListenableFuture<*>,
    val continuation: CancellableContinuation<Any?>,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Retries get() after interruptions and restores the interrupt flag afterwards.
                val f = future
                // A placeholder that is always replaced by get() before the success resume.
                var result: Any? = f
                if (!f.isCancelled) {
                    var interrupted = false
                    while (true) {
                        try {
                            result = f.get()
                        } catch (e: InterruptedException) {
                            // The interruption is remembered and get() is retried, so the wait
                            // continues until the future finishes.
                            interrupted = true
                            continue
                        } catch (e: Throwable) {
                            if (interrupted) Thread.currentThread().interrupt()
                            // Other throwables propagate out of run() after the interrupt flag is
                            // restored.
                            if (e !is ExecutionException) throw e
                            continuation.resumeWith(Result.failure(e.cause!!))
                            return
                        }
                        break
                    }
                    if (interrupted) Thread.currentThread().interrupt()
                    continuation.resumeWith(Result.success(result))
                } else {
                    continuation.cancel()
                }
            }

            else -> {
                // Resumes with the future's value, or with the cause of its failure.
                val f = future
                if (f.isCancelled) {
                    continuation.cancel()
                } else {
                    try {
                        continuation.resumeWith(Result.success(Uninterruptibles.getUninterruptibly(f)))
                    } catch (e: ExecutionException) {
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
        }
    }
}
