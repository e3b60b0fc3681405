/*
 * Indexes a list of ItemInfo by key. Each key maps to an ItemPosition holding the item's list
 * index, its start offset and its size, and offsets are running sums of the earlier sizes.
 * updateSize changes one item's size and shifts the start offsets of the other items at or after
 * it by the difference, walking IntKeyMap's metadata and values arrays directly.
 */
package app.support;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyLayoutItemMap {
    public int currentIndex;
    public final ArrayList items;
    public final Lazy lazyCache;
    public final IntKeyMap indexMap;
    public final ArrayList itemStarts;
    public final int startIndex;

    public LazyLayoutItemMap(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is reported through NullChecks.fail.
        if (startIndex < 0) {
            NullChecks.fail("Invalid start index");
        }
        this.itemStarts = new ArrayList();
        IntKeyMap map = new IntKeyMap();
        // Example: sizes 3, 5 and 2 give offsets 0, 3 and 8.
        int offset = 0;
        for (int index = 0; index < this.items.size(); index++) {
            ItemInfo item = (ItemInfo) this.items.get(index);
            int key = item.key;
            int size = item.size;
            map.put(key, new ItemPosition(index, offset, size));
            offset += size;
        }
        this.indexMap = map;
        this.lazyCache = LazyKt.lazy(new InitializerFunction(this, 24));
    }

    /**
     * Returns false only for an unknown key. Otherwise the size is stored and true is returned,
     * whether or not any offsets moved.
     */
    public final boolean updateSize(int key, int size) {
        IntKeyMap indexMap = this.indexMap;
        ItemPosition position = (ItemPosition) indexMap.get(key);
        if (position == null) {
            return false;
        }
        int offset = position.offset;
        int delta = size - position.size;
        position.size = size;
        if (delta != 0) {
            Object[] values = indexMap.values;
            long[] metadata = indexMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups in which no slot is occupied.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group but the last scans 8 slots, and the last scans 7. For
                        // example, with 3 metadata words lastGroup is 1, so group 0 scans 8 slots
                        // and group 1 scans 7 and then returns.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A slot counts as occupied when its low metadata byte is below 128,
                            // and the word is shifted one byte per slot.
                            if ((0xffL & word) < 128L) {
                                ItemPosition other = (ItemPosition) values[(group << 3) + slot];
                                // Any other item whose offset is at or after the changed item's
                                // offset moves. For example, sizes 10, 20 and 30 at offsets 0, 10
                                // and 30, with the middle item grown to 25, move the last item to
                                // 35.
                                if (other.offset >= offset && !other.equals(position)) {
                                    int newOffset = other.offset + delta;
                                    // A shift that would make an offset negative is skipped,
                                    // leaving that item's offset as it was.
                                    if (newOffset >= 0) {
                                        other.offset = newOffset;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group++;
                }
            }
        }
        return true;
    }
}
