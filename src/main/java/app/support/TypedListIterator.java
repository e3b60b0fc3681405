/*
 * Presents a read-only, String-typed view of another ListIterator. Movement and index queries go
 * to the delegate, each returned element is cast to String, and every mutating call throws
 * UnsupportedOperationException. The kind chosen at construction selects a switch branch, but
 * within each method all branches do the same thing.
 */
package app.support;

import java.util.ListIterator;

public final class TypedListIterator implements ListIterator {
    /**
     * Must be assigned before any navigation call; the constructor leaves it null, so hasNext and
     * the other delegating methods throw NullPointerException until then.
     */
    public ListIterator delegate;
    public final int kind;

    public TypedListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void add(Object element) {
        // The cast runs before the switch, so a non-String element fails with ClassCastException
        // instead of UnsupportedOperationException.
        String text = (String) element;
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        // Answers straight from the delegate; kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            case 2:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasPrevious();
            case 1:
                return this.delegate.hasPrevious();
            case 2:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A non-String element in the delegate fails here with ClassCastException, after
                // the delegate has already advanced past it.
                return (String) this.delegate.next();
            case 1:
                return (String) this.delegate.next();
            case 2:
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override
    public final int nextIndex() {
        // Index values come from the delegate unchanged, since this view neither skips nor adds
        // elements.
        switch (this.kind) {
            case 0:
                return this.delegate.nextIndex();
            case 1:
                return this.delegate.nextIndex();
            case 2:
                return this.delegate.nextIndex();
            default:
                return this.delegate.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                // Walks backward through the delegate with the same String cast as next.
                return (String) this.delegate.previous();
            case 1:
                return (String) this.delegate.previous();
            case 2:
                return (String) this.delegate.previous();
            default:
                return (String) this.delegate.previous();
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.delegate.previousIndex();
            case 1:
                return this.delegate.previousIndex();
            case 2:
                return this.delegate.previousIndex();
            default:
                return this.delegate.previousIndex();
        }
    }

    @Override
    public final void remove() {
        // Removal is refused in every kind, so the underlying list cannot be changed through this
        // iterator.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object element) {
        // As in add, the String cast can fail before the unsupported-operation error is thrown.
        String text = (String) element;
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
