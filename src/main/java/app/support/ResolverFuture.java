/*
 * Exposes a ListenableFuture whose state, listeners and blocking waits live in a ResolverDelegate,
 * while the completer it was made for is held only through a weak reference. Each method forwards
 * to the delegate. cancel also updates the completer when cancellation succeeds and the completer
 * is still reachable, and isCancelled reads the delegate's stored value directly.
 */
package app.support;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResolverFuture implements ListenableFuture {

    /**
     * Weak, so this future does not keep the completer reachable; get() can return null once the
     * completer is collected.
     */
    public final WeakReference<androidx.concurrent.futures.b> resolverRef;
    public final ResolverDelegate delegate = new ResolverDelegate(this);


    public ResolverFuture(androidx.concurrent.futures.b completer) {
        this.resolverRef = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Fetched once. A null here skips the completer update, but cancellation still goes ahead.
        androidx.concurrent.futures.b resolver = this.resolverRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled && resolver != null) {
            resolver.a = null;
            resolver.b = null;
            resolver.c.l(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        // True only when the delegate's value is a CancellationResult, not for any other completed
        // result.
        return this.delegate.value instanceof CancellationResult;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
