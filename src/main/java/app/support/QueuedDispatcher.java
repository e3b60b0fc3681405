/*
 * Coroutine dispatcher for the main thread that either passes work to the immediate main
 * dispatcher or queues it locally. The shared queue's applyStart and applyTop flags decide which
 * path a block takes, and a locally queued block is run at once through runPending.
 */
package app.support;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class QueuedDispatcher extends DispatcherBase {

    /**
     * Pending tasks to be run when dispatcher becomes active
     */
    public final InsetsPaddingListener queue = new InsetsPaddingListener();

    @Override public final void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        InsetsPaddingListener localQueue = this.queue;
        localQueue.getClass();
        DispatcherBase immediate = MainDispatchers.getMain().getImmediate();
        // A block is queued inline only when no dispatch is needed, applyStart is false and
        // applyTop is true. Otherwise it is posted wrapped in a DelayedCheckTask.
        if (immediate.isDispatchNeeded(context) || localQueue.applyStart || !localQueue.applyTop) {
            immediate.dispatch(context, new DelayedCheckTask(0, localQueue, block));
        } else {
            if (!((ArrayDeque)localQueue.delegate).offer(block)) {
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
            localQueue.runPending();
        }
    }

    @Override public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The second term reduces to !applyStart && applyTop.
        return MainDispatchers.getMain().getImmediate().isDispatchNeeded(context) || !(queue.applyStart || !queue.applyTop);
    }
}
