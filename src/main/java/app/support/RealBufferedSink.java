/*
 * Buffered writer over an Okio Sink. Each write lands in an in-memory Buffer2, then p0 passes any
 * complete segments on to the sink and keeps only the partly filled tail. flush and close send
 * everything, tail included. close runs only once: it records the first failure from the final
 * write or from closing the sink, marks itself closed, and then rethrows that failure.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.BufferedSink;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Set by close. While it is true, flush and every write method except writeAll throw
     * IllegalStateException.
     */
    public boolean closed;
    public final Sink sink;
    /**
     * Holds bytes not yet passed to the sink. i() exposes this same object.
     */
    public final Buffer2 buffer = new Buffer2();

    public RealBufferedSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
    }

    // Writes the complete segments held in the buffer through to the sink.
    @Override
    public BufferedSink p0() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Only whole segments are sent. The partly filled last segment waits, so small writes are
        // batched together.
        long byteCount = this.buffer.completeSegmentByteCount();
        // A count of zero means nothing complete is buffered, and the sink is not called at all.
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public OutputStream outputStream() {
        return new DelegatingOutputStream(this, 3);
    }

    @Override
    public BufferedSink write(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source);
        // Each write method calls p0 after buffering, so complete segments reach the sink without
        // waiting for flush.
        p0();
        return this;
    }

    @Override
    public BufferedSink X0(long v) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeHexadecimalUnsignedLong(v);
        p0();
        return this;
    }

    @Override
    public int write(ByteBuffer source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Returns the count reported by the buffer, which is not necessarily the number of bytes
        // already handed to the sink.
        int written = this.buffer.write(source);
        p0();
        return written;
    }

    @Override
    public BufferedSink write(ByteString byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(byteString);
        p0();
        return this;
    }

    @Override
    public void close() {
        // A repeated close returns at once without touching the sink again.
        if (this.closed) {
            return;
        }
        // Holds the first failure so that the sink is still closed even when the final write
        // fails.
        Throwable thrown = null;
        try {
            // Unlike p0, close sends the whole buffer, including a partial tail.
            if (this.buffer.size > 0) {
                this.sink.write(this.buffer, this.buffer.size);
            }
        } catch (Throwable th) {
            thrown = th;
        }
        try {
            this.sink.close();
        } catch (Throwable th) {
            // A close failure is reported only if the final write succeeded; otherwise the write
            // failure is the one rethrown.
            if (thrown == null) {
                thrown = th;
            }
        }
        // Marked closed before rethrowing, so a failed close is not attempted again.
        this.closed = true;
        if (thrown != null) {
            // Rethrows the recorded throwable unchanged, whether checked or unchecked, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Sends everything buffered first, then flushes the sink itself so the data also moves
        // through any buffering further down.
        if (this.buffer.size > 0) {
            Sink sink = this.sink;
            Buffer2 buffer = this.buffer;
            sink.write(buffer, buffer.size);
        }
        this.sink.flush();
    }

    @Override
    public Buffer2 i() {
        // Exposes the internal buffer. Bytes written straight into it reach the sink only on a
        // later emit, flush or close.
        return this.buffer;
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public BufferedSink g1(int i, int i2, String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeUtf8(i, i2, string);
        p0();
        return this;
    }

    @Override
    public BufferedSink P(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeUtf8CodePoint(i);
        p0();
        return this;
    }

    @Override
    public BufferedSink writeByte(int b) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeByte(b);
        p0();
        return this;
    }

    @Override
    public BufferedSink L1(long v) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeDecimalLong(v);
        p0();
        return this;
    }

    @Override
    public BufferedSink writeShort(int s) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeShort(s);
        p0();
        return this;
    }

    @Override
    public BufferedSink writeUtf8(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeUtf8(string);
        p0();
        return this;
    }

    @Override
    public long writeAll(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        long total = 0;
        while (true) {
            // Reads up to 8192 bytes per round straight into the buffer, and -1 ends the loop.
            // Example: if the source fills each request, a 20000-byte source reads 8192, 8192,
            // 3616, then -1, and the method returns 20000.
            long read = source.read(this.buffer, 8192);
            if (read == -1) {
                return total;
            }
            total += read;
            // Emitting after each chunk keeps at most a partial segment plus one chunk in memory,
            // however large the source is.
            p0();
        }
    }

    @Override
    public BufferedSink writeInt(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeInt(i);
        p0();
        return this;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.write(source, byteCount);
        p0();
    }

    @Override
    public IoTimeout timeout() {
        // The timeout comes straight from the wrapped sink; this class adds none of its own.
        return this.sink.timeout();
    }

    @Override
    public BufferedSink A1(int i, byte[] source, int i2) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The int before the array and the int after it are passed to the buffer as its second and
        // third arguments, in that order.
        this.buffer.write(source, i, i2);
        p0();
        return this;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
