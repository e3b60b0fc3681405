/*
 * A FutureTask that also runs registered Runnable listeners on their executors once the task
 * completes. Listeners added before completion are pushed onto a linked list in listeners under
 * its lock; done() marks the list executed, detaches it, reverses it and runs each entry. A
 * listener added after that point runs at once, so it is never lost.
 */
package app.support;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureTask extends FutureTask implements ListenableFuture {
    public final ListenerList listeners = new ListenerList();

    public ListenableFutureTask(TaskCallable callable) {
        super(callable);
    }

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        ListenerList listeners = this.listeners;
        // A null executor fails here, before anything is queued.
        Guards.checkNotNull(exec, "Executor was null.");
        synchronized (listeners) {
            if (!listeners.executed) {
                // The new node becomes the head, so the list holds listeners newest first.
                listeners.head = new TaggedTriple(listener, 24, exec, listeners.head);
                return;
            }
        }
        // Reached only once executed is set; the listener runs immediately and outside the lock.
        ListenerList.executeListener(listener, exec);
    }

    @Override
    public final void done() {
        ListenerList listeners = this.listeners;
        TaggedTriple pending;
        TaggedTriple reversed;
        synchronized (listeners) {
            // Stops the listeners from being run twice if done() is reached again.
            if (listeners.executed) {
                return;
            }
            listeners.executed = true;
            pending = listeners.head;
            reversed = null;
            // Detaching the list inside the lock lets the listeners run outside it, so a slow
            // listener does not hold up addListener.
            listeners.head = null;
        }
        // The list is stored newest first; reverse it so listeners run in the order they were added.
        TaggedTriple next;
        for (; pending != null; pending = next) {
            next = (TaggedTriple) pending.third;
            pending.third = reversed;
            reversed = pending;
        }
        // The reversed chain runs in insertion order: after adding A, B then C, the stored list C,
        // B, A runs as A, B, C.
        for (; reversed != null; reversed = (TaggedTriple) reversed.third) {
            ListenerList.executeListener((Runnable) reversed.first, (Executor) reversed.second);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long time = unit.toNanos(timeout);
        // Timeouts under the cap pass through unchanged; larger ones are clamped and sent as
        // nanoseconds, and toNanos saturates at Long.MAX_VALUE instead of overflowing.
        if (time <= 2147483647999999999L) {
            return super.get(timeout, unit);
        }
        return super.get(Math.min(time, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
}
