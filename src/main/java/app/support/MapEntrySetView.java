/*
 * Live entry-set view over a Kotlin MapBuilder. Reads, iteration, removal and clear go straight to
 * the builder, so changes made through the view change the map. Adding is not supported: add and
 * addAll apply the null parameter check, then throw UnsupportedOperationException.
 */
package app.support;


import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntrySetView extends AbstractSizedSet {
    public final MapBuilder builder;

    public MapEntrySetView(MapBuilder mapBuilder) {
        super(0);
        this.builder = mapBuilder;
    }

    @Override
    public final boolean add(Object element) {
        Map.Entry entry = (Map.Entry) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // Objects that are not a Map.Entry are never contained, so this returns false instead of
        // throwing; remove treats them the same way.
        if (element instanceof Map.Entry) {
            return this.builder.containsEntry$kotlin_stdlib((Map.Entry) element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.builder.containsAllEntries$kotlin_stdlib(collection);
    }

    @Override
    public final int getSize() {
        return this.builder.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.builder.entriesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object element) {
        if (element instanceof Map.Entry) {
            return this.builder.removeEntry$kotlin_stdlib((Map.Entry) element);
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The mutability check runs first, so a read-only builder fails before the inherited
        // removeAll runs; retainAll follows the same order.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
