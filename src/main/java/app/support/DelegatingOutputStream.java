/*
 * Adapts one of several sink objects to a plain OutputStream, picked by an integer kind given at
 * construction. Kind 0 targets Buffer2, 1 a ByteBuffer, 2 a DataOutput, 3 a RealBufferedSink, and
 * 4 a FileOutputStream. Each write, flush, close and toString call switches on that kind and casts
 * the shared target, so the kind and the target's type must match.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.BufferedSink;

/**
 * Each method casts target according to this value, so a mismatched pair fails with
 * ClassCastException on first use.
 */
public final class DelegatingOutputStream extends OutputStream {
    public final int kind;
    public final Object target;

    public DelegatingOutputStream(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void clear() {
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                break;
            case 3:
                ((RealBufferedSink) obj).close();
                break;
            case 4:
                break;
            default:
                super.close();
                break;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                break;
            case 3:
                // Flushing a sink that is already closed is skipped silently, whereas writing to
                // one throws.
                RealBufferedSink realBufferedSink = (RealBufferedSink) obj;
                if (!realBufferedSink.closed) {
                    realBufferedSink.flush();
                    break;
                }
                break;
            case 4:
                ((FileOutputStream) obj).flush();
                break;
            default:
                super.flush();
                break;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kinds 0 and 3 report their target followed by ".outputStream()"; any other kind
                // uses the default Object text.
                return ((Buffer2) obj) + ".outputStream()";
            case 3:
                return ((RealBufferedSink) obj) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    /**
     * Takes the same path as the Object constructor, typed for callers that hold an okio
     * BufferedSink.
     */
    public DelegatingOutputStream(BufferedSink bufferedSink, int i) {
        this.kind = i;
        this.target = bufferedSink;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bytes) throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                ((DataOutput) obj).write(bytes, 0, bytes.length);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(bytes, "");
                ((FileOutputStream) obj).write(bytes);
                break;
            default:
                super.write(bytes);
                break;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        // Any kind outside 0 to 3 is treated as a FileOutputStream, so kind 4 and unexpected
        // values share the last branch.
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Buffer2) obj).writeByte(i);
                break;
            case 1:
                ((ByteBuffer) obj).put((byte) i);
                break;
            case 2:
                ((DataOutput) obj).write(i);
                break;
            case 3:
                RealBufferedSink realBufferedSink = (RealBufferedSink) obj;
                if (realBufferedSink.closed) {
                    throw new IOException("closed");
                }
                // The byte goes into the sink's buffer first, and then complete segments are
                // emitted downstream, so a partly filled segment waits until a later write or a
                // flush.
                realBufferedSink.buffer.writeByte((byte) i);
                realBufferedSink.emitCompleteSegments();
                break;
            default:
                ((FileOutputStream) obj).write(i);
                break;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "data");
                ((Buffer2) obj).write(bytes, i, i2);
                break;
            case 1:
                ((ByteBuffer) obj).put(bytes, i, i2);
                break;
            case 2:
                ((DataOutput) obj).write(bytes, i, i2);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(bytes, "data");
                RealBufferedSink realBufferedSink = (RealBufferedSink) obj;
                // Writing after close raises IOException("closed") before any bytes are buffered.
                if (realBufferedSink.closed) {
                    throw new IOException("closed");
                }
                realBufferedSink.buffer.write(bytes, i, i2);
                realBufferedSink.emitCompleteSegments();
                break;
            default:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                ((FileOutputStream) obj).write(bytes, i, i2);
                break;
        }
    }
}
