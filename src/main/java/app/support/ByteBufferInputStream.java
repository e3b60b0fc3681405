/*
 * Presents a ByteBuffer as an InputStream that reads from the buffer's own position and advances
 * it, so the buffer and the stream share state. mark records the current position and reset
 * returns to it. readLimit is ignored, so a mark stays valid until it is replaced.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;

    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking returns the byte as a value from 0 to 255 instead of a negative number.
        return buffer.get() & 0xFF;
    }

    @Override
    public int read(byte[] bytes, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }

        // When fewer bytes remain than were asked for, only those are read. For example, len 10
        // with 4 bytes left copies 4 and returns 4.
        int bytesToTransfer = Math.min(len, buffer.remaining());
        buffer.get(bytes, off, bytesToTransfer);
        return bytesToTransfer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public long skip(long byteCount) {
        if (!buffer.hasRemaining()) {
            // An exhausted buffer yields -1 here, not a count of skipped bytes.
            return -1;
        }
        long bytesSkipped = Math.min(byteCount, buffer.remaining());
        ((Buffer) buffer).position((int) (buffer.position() + bytesSkipped));
        return bytesSkipped;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        // Only -1 means no mark, because a position recorded by mark is never negative.
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }
}
