/*
 * An Iterator whose behaviour is set by a type fixed at construction; the caller must assign
 * delegate before the first call. Types 0 to 5 forward to a wrapped iterator. Type 0 returns map
 * entries, wrapping any whose value is a RawValue in an EntryWrapper, and supports remove. Types 1
 * to 5 cast each element to String and refuse removal. Any other type walks a LazyValue2 chain,
 * returning each node's AnnotatedMember.
 */
package app.support;

import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MultiIterator implements Iterator {
    /**
     * An Iterator for types 0 to 5. For other types it is the current LazyValue2 node, or null
     * once the chain is used up.
     */
    public Object delegate;
    public final int type;

    public MultiIterator(int i) {
        this.type = i;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return ((Iterator) this.delegate).hasNext();
            case 1:
                return ((Iterator) this.delegate).hasNext();
            case 2:
                return ((Iterator) this.delegate).hasNext();
            case 3:
                return ((Iterator) this.delegate).hasNext();
            case 4:
                return ((Iterator) this.delegate).hasNext();
            case 5:
                return ((Iterator) this.delegate).hasNext();
            default:
                // True while a node remains; next() moves delegate along the chain.
                return (LazyValue2) this.delegate != null;
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                Map.Entry entry = (Map.Entry) ((Iterator) this.delegate).next();
                if (!(entry.getValue() instanceof RawValue)) {
                    return entry;
                }
                EntryWrapper entryWrapper = new EntryWrapper();
                entryWrapper.entry = entry;
                return entryWrapper;
            case 1:
                // A non-String element fails here with ClassCastException.
                return (String) ((Iterator) this.delegate).next();
            case 2:
                return (String) ((Iterator) this.delegate).next();
            case 3:
                return (String) ((Iterator) this.delegate).next();
            case 4:
                return (String) ((Iterator) this.delegate).next();
            case 5:
                return (String) ((Iterator) this.delegate).next();
            default:
                LazyValue2 lazyValue2 = (LazyValue2) this.delegate;
                if (lazyValue2 != null) {
                    AnnotatedMember member = (AnnotatedMember) lazyValue2.value;
                    this.delegate = (LazyValue2) lazyValue2.next;
                    return member;
                }
                // Thrown once the chain is exhausted, as the Iterator contract requires.
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                ((Iterator) this.delegate).remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            case 5:
                throw new UnsupportedOperationException("Remove not supported");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
