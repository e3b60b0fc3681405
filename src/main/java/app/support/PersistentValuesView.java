/*
 * Read-only collection of the values in a MapStorage, backed directly by the map. Size and
 * contains read the map itself, and each call to iterator walks from the map's current root.
 */
package app.support;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import java.util.Iterator;

public final class PersistentValuesView extends BaseCollection implements ImmutableCollection {
    public final MapStorage map;

    public PersistentValuesView(MapStorage map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        // Each iterator gets eight fresh ValueNodeIterator objects, so separate iterations share
        // no cursor state.
        return new ValuesIterator(this.map.root, new NodeIterator[]{new ValueNodeIterator(2), new ValueNodeIterator(2), new ValueNodeIterator(2), new ValueNodeIterator(2), new ValueNodeIterator(2), new ValueNodeIterator(2), new ValueNodeIterator(2), new ValueNodeIterator(2)});
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }
}
