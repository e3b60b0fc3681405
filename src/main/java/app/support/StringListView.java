/*
 * Presents a RawStringList as a read-only list of Strings that also satisfies LazyStringList. get
 * and size go through the delegate, while getRaw and j read its backing list directly. Iteration
 * wraps the delegate's iterators in MultiIterator and TypedListIterator. The ByteString add
 * throws, and AbstractList's own add and set are not overridden, so changes through this view are
 * refused.
 */
package app.support;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.LazyStringList;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList<String>
        implements LazyStringList, RandomAccess {

    public final RawStringList delegate;

    public StringListView(RawStringList list) {
        this.delegate = list;
    }

    @Override
    public final String get(int index) {
        // The cast throws ClassCastException if the delegate returns anything other than a String
        // at that index.
        return (String) delegate.get(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final Object getRaw(int index) {
        // Unlike get, this skips the delegate's get and returns whatever object the backing list
        // stores.
        return delegate.list.get(index);
    }

    @Override
    public final Iterator<String> iterator() {
        final MultiIterator iter = new MultiIterator(4);
        iter.delegate = delegate.iterator();
        return iter;
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        final TypedListIterator iter = new TypedListIterator(3);
        iter.delegate = delegate.listIterator(index);
        return iter;
    }

    @Override
    public final List<?> j() {
        // The caller gets a read-only wrapper over the live backing list. Later changes to that
        // list still show through it.
        return Collections.unmodifiableList(delegate.list);
    }

    @Override
    public final LazyStringList k() {
        return this;
    }

    @Override
    public final void o0(ByteString buf) {
        throw new UnsupportedOperationException();
    }

}
