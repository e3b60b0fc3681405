/*
 * Read-only window onto another ImmutableList, stored as a source, a start offset and a size. get
 * shifts the index by the offset, and subList builds its new window directly on the same source
 * rather than nesting windows.
 */
package app.support;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

public final class ImmutableSubList extends AbstractImmutableList implements ImmutableList {
    public final int offset;
    public final ImmutableList source;
    public final int size;

    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        super(0);
        this.source = immutableList;
        this.offset = i;
        ArrayIterators.checkRangeIndexes(i, i2, immutableList.size());
        this.size = i2 - i;
    }

    @Override
    public final Object get(int i) {
        ArrayIterators.checkElementIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override // androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList
    public final ImmutableSubList subList(int i, int i2) {
        ArrayIterators.checkRangeIndexes(i, i2, this.size);
        ImmutableList immutableList = this.source;
        int i3 = this.offset;
        // On a source of size 10, subList(2, 7) has size 5, and its subList(1, 3) becomes the
        // window 3 to 5 on the source, so get(0) reads source index 3.
        return new ImmutableSubList(immutableList, i + i3, i2 + i3);
    }
}
