/*
 * Keeps at most one pending MutationRequest next to a Mutex. replaceMutation installs a new
 * request unless the pending one has a higher priority, and cancels the job of the request it
 * replaces.
 */
package app.support

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class MutationGuard {
    val mutex = Mutex()
    val pending: AtomicReference<MutationRequest?> = AtomicReference()

    companion object {
        @JvmStatic
        fun replaceMutation(guard: MutationGuard, mutation: MutationRequest) {
            // The loop retries if another thread changes pending between get and compareAndSet.
            // Example: with pending priority 2, a new priority 1 throws, while 2 or 3 replaces it.
            while (true) {
                val currentMutation = guard.pending.get()
                if (currentMutation != null && mutation.priority < currentMutation.priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (guard.pending.compareAndSet(currentMutation, mutation)) {
                    if (currentMutation != null) {
                        currentMutation.job.cancel()
                    }
                    break
                }
            }
        }
    }
}
