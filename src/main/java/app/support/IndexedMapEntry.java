/*
 * A map entry view over one slot of an ArrayBackedMap, reading and writing through the map by
 * position instead of holding its own key or value.
 */
package app.support;

public final class IndexedMapEntry extends AbstractMapEntry {
    public final int index;
    public final ArrayBackedMap map;

    public IndexedMapEntry(ArrayBackedMap arrayBackedMap, int i) {
        super(0);
        this.map = arrayBackedMap;
        this.index = i;
    }

    @Override
    public final Object getKey() {
        // Key order comes from keyIndex's key set viewed as a list, so index must lie within that
        // list's range.
        return this.map.keyIndex.keySet().asList().get(this.index);
    }

    @Override
    public final Object getValue() {
        return this.map.getValueAt(this.index);
    }

    @Override
    public final Object setValue(Object value) {
        return this.map.setValueAt(this.index, value);
    }
}
