/*
 * Wraps a Room invalidation observer in a weak reference and registers for the same table names.
 * Invalidated table sets are forwarded while the delegate is alive. Once the delegate has been
 * collected, the next invalidation passes this wrapper to the database's e.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakDelegatingObserver extends InvalidationObserverBase {
    public final androidx.room.a database;
    public final WeakReference delegateRef;

    public WeakDelegatingObserver(androidx.room.a database, RoomInvalidationObserver delegate) {
        super(delegate.tableNames);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.database = database;
        // A weak reference lets this wrapper stay registered without keeping the delegate
        // reachable.
        this.delegateRef = new WeakReference<>(delegate);
    }

    @Override
    public final void onInvalidated(Set tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        InvalidationObserverBase observer = (InvalidationObserverBase) this.delegateRef.get();
        if (observer == null) {
            // The delegate was collected, so stop observing.
            this.database.e(this);
            return;
        }

        observer.onInvalidated(tables);
    }
}
