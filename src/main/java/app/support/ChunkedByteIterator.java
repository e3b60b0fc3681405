/*
 * Iterates the bytes of a sequence stored as several chunks, reading each chunk in turn through
 * its own byte iterator. The constructor takes the first chunk from a MultiIterator2 over the
 * source and starts a countdown from the source's size. next moves to the following chunk when the
 * current one runs out.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString.ByteIterator;

public final class ChunkedByteIterator implements ByteString.ByteIterator {
    public final MultiIterator2 chunks;
    public ByteStringIterator currentChunk;
    /**
     * Bytes still to be returned; hasNext depends only on this count.
     */
    public int remaining;

    public ChunkedByteIterator(ChunkSource chunkSource) {
        MultiIterator2 multiIterator2 = new MultiIterator2(chunkSource);
        this.chunks = multiIterator2;
        ByteSequence nextLeaf = multiIterator2.nextLeaf();
        this.currentChunk = new ByteStringIterator(nextLeaf);
        this.remaining = chunkSource.size;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    // moves on to the next chunk once the current one is used up
    @Override
    public final Object next() {
        if (!this.currentChunk.hasNext()) {
            MultiIterator2 multiIterator2 = this.chunks;
            ByteSequence nextLeaf = multiIterator2.nextLeaf();
            this.currentChunk = new ByteStringIterator(nextLeaf);
        }
        this.remaining--;
        return this.currentChunk.nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
