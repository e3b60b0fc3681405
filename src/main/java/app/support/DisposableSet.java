/*
 * Tracks RxJava Disposables in a lazily built open-addressing hash table. The object's monitor
 * guards the table, and a volatile flag allows fast checks outside the lock. Adding to a disposed
 * set disposes the item at once. Delete removes an item and then disposes it. Dispose marks the
 * set disposed and detaches the table under the lock, then disposes each stored item outside the
 * lock and gathers any failures. Size reports the table's count, or zero once disposed or before
 * anything was added.
 */
package app.support;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.List;

public final class DisposableSet implements Disposable, DisposableContainer
{
    /**
     * Read without the lock first, then rechecked inside synchronized blocks; code here sets it
     * only to true, in dispose.
     */
    public volatile boolean disposed;

    /**
     * Null until the first add and again after dispose; this class touches it only while holding
     * the monitor.
     */
    public ObjectHashSet table;

    public DisposableSet() {}

    @Override
    public boolean add(Disposable disposable)
    {
        FieldElement.requireNonNull(disposable, "d is null");
        if (!disposed)
        {
            synchronized (this)
            {
                // Rechecked under the lock because dispose may have run between the unlocked check
                // and acquiring the monitor.
                if (!disposed)
                {
                    ObjectHashSet register = table;
                    if (register == null)
                    {
                        // initial capacity 16 with a 0.75 load factor
                        register = new ObjectHashSet();
                        // 32 - numberOfLeadingZeros(15) is 32 - 28 = 4, so capacity is 16, mask 15
                        // and maxSize 12.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        register.mask = capacity - 1;
                        register.maxSize = (int) (0.75F * capacity);
                        register.keys = new Object[capacity];
                        table = register;
                    }
                    register.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the set is already disposed, so the caller's item is disposed rather
        // than silently dropped.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable)
    {
        // The item is disposed only if it was actually found and removed.
        if (remove(disposable))
        {
            disposable.dispose();
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final boolean remove(Disposable disposable)
    {
        FieldElement.requireNonNull(disposable, "Disposable item is null");
        if (disposed)
            return false;
        synchronized (this)
        {
            if (disposed || table == null)
                return false;
            Object keys[] = table.keys;
            int mask = table.mask;
            int hash = disposable.hashCode();
            int index;
            Object current;
            // linear probing from the mixed hash slot
            for (index = (hash * -1640531527 ^ (hash * -1640531527) >>> 16) & mask; (current = keys[index]) == null || !current.equals(disposable);)
            {
                // An empty slot ends the probe chain, so the item is not in the set.
                if (current == null)
                    return false;
                // Wraps around through the mask; with mask 15, index 15 moves to 0.
                index = index + 1 & mask;
            }

            table.removeEntry(index, mask, keys);
        }
        return true;
    }

    @Override
    public final void dispose()
    {
        if (!disposed)
        {
            ObjectHashSet register;
            List errors;
            synchronized (this)
            {
                if (disposed)
                    return;
                // Once the flag is set and the table detached, later adds dispose their item, and
                // remove and size return early.
                disposed = true;
                register = table;
                errors = null;
                table = null;
            }
            if (register == null)
                return;
            // Null slots fail the instanceof test and are skipped.
            for (Object obj : register.keys)
            {
                if (obj instanceof Disposable)
                {
                    try
                    {
                        ((Disposable) obj).dispose();
                    }
                    catch (Throwable throwable)
                    {
                        // throwIfFatal may rethrow at once; otherwise the failure is kept so the
                        // remaining items are still disposed.
                        TypeTable.throwIfFatal(throwable);
                        if (errors == null)
                        {
                            errors = new ArrayList();
                        }
                        errors.add(throwable);
                    }
                }
            }
            if (errors != null)
                if (errors.size() == 1)
                {
                    // One failure is passed through wrapOrThrow; two or more are combined in a
                    // CompositeException.
                    throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                } else
                {
                    throw new CompositeException(errors);
                }
        }
    }

    @Override
    public final boolean isDisposed()
    {
        return disposed;
    }

    public final int size()
    {
        int count = 0;
        if (!disposed)
        {
            synchronized (this)
            {
                if (!disposed)
                {
                    ObjectHashSet register = table;
                    if (register == null)
                        return 0;
                    count = register.count;
                }
                return count;
            }
        } else
        {
            return 0;
        }
    }
}
