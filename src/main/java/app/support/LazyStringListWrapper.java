package app.support;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;

public final class LazyStringListWrapper extends AbstractList implements RandomAccess, LazyStringList
{
    public final BackingStringList list;
    
    public LazyStringListWrapper(final BackingStringList list) {
        this.list = list;
    }
    
    @Override
    public final void I(final ByteSequence byteSequence) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object get(final int n) {
        // The cast throws ClassCastException if the element at n is not a String.
        return (String) this.list.get(n);
    }
    
    @Override
    public final Iterator iterator() {
        final MultiIterator multiIterator = new MultiIterator(3);
        // Callers get the MultiIterator, never the backing iterator itself.
        multiIterator.delegate = this.list.iterator();
        return multiIterator;
    }
    
    @Override
    public final List j() {
        // An unmodifiable view: it refuses writes, but later changes to the backing elements still
        // show through it.
        return Collections.unmodifiableList(this.list.elements);
    }
    
    @Override
    public final LazyStringListWrapper k() {
        return this;
    }
    
    @Override
    public final ListIterator listIterator(final int n) {
        final TypedListIterator typedListIterator = new TypedListIterator(2);
        typedListIterator.delegate = this.list.listIterator(n);
        return typedListIterator;
    }
    
    @Override
    public final ByteChunk p1(final int n) {
        return this.list.p1(n);
    }
    
    @Override
    public final int size() {
        return this.list.size();
    }
}
