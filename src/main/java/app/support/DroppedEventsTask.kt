/*
 * Acts as one of two callbacks depending on which constructor built it. With an uploader and a map
 * of dropped counts, execute records every count with the health store. With an executor and a
 * function, attachCompleter runs that function and links it to a future. Calling the method that
 * doesn't match the constructor fails its casts.
 */
package app.support

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

class DroppedEventsTask : CallbackToFutureAdapter.Resolver<Any?>, SynchronizationGuard.CriticalSection<Any?> {
    @JvmField
    val target: Any

    @JvmField
    val data: Serializable

    constructor(uploader: EventUploader, droppedCounts: HashMap<*, *>) {
        this.target = uploader
        this.data = droppedCounts
    }

    override fun execute(): Any? {
        val uploader = this.target as EventUploader
        // Keys must be Strings and values Ints, and each entry gives one recordDropped call, so an
        // empty map records nothing.
        for (entry in (this.data as HashMap<*, *>).entries) {
            uploader.healthStore.recordDropped(
                (entry.value as Int),
                LogEventDropped.Reason.INVALID_PAYLOD,
                entry.key as String
            )
        }
        return null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val executor = this.target as Executor
        val block = this.data as Lambda<*>
        // The same flag object goes to the cancellation listener and to the runnable, so both work
        // on one shared state.
        val atomicBoolean = AtomicBoolean(false)
        completer.addCancellationListener(CancellationListener(atomicBoolean, 1), DirectExecutor.INSTANCE)
        executor.execute(TaskRunnable(atomicBoolean, completer, block as Function0<*>))
        return ResolverResult.value
    }

    constructor(executor: Executor, function: Function0<*>) {
        this.target = executor
        this.data = function as Lambda<*>
    }
}
