/*
 * Inflates raw DEFLATE data as it is written and forwards the inflated bytes to a wrapped
 * DataSink, counting them in totalBytes. Both write methods feed one Inflater: o unwraps a
 * ByteBuffer into byte-array calls to e. close frees the inflater and buffers, and any later write
 * throws IllegalStateException.
 */
package app.support;

import com.android.apksig.util.DataSink;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingDataSink implements DataSink, Closeable {
    public Inflater inflater;
    public boolean closed;
    public byte[] copyBuffer;
    public byte[] outputBuffer;
    public final DataSink sink;
    public long totalBytes;

    public InflatingDataSink(DataSink sink) {
        this.sink = sink;
        // nowrap is true, so input must be raw DEFLATE with no zlib header or checksum.
        this.inflater = new Inflater(true);
    }

    @Override
    public final void close() {
        this.closed = true;
        this.copyBuffer = null;
        this.outputBuffer = null;
        Inflater inflater = this.inflater;
        if (inflater != null) {
            // end releases the inflater's native memory; nulling the field makes a second close a
            // no-op.
            inflater.end();
            this.inflater = null;
        }
    }

    @Override
    public final void e(int offset, byte[] buf, int length) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("Closed");
        }
        this.inflater.setInput(buf, offset, length);
        if (this.outputBuffer == null) {
            // Allocated once, 64 KiB, and reused for every inflate call.
            this.outputBuffer = new byte[65536];
        }
        while (!this.inflater.finished()) {
            int numInflatedBytes;
            try {
                numInflatedBytes = this.inflater.inflate(this.outputBuffer);
            } catch (DataFormatException e) {
                throw new IOException("Failed to inflate data", e);
            }
            // Zero output means the inflater needs more input, so it waits for the next write.
            if (numInflatedBytes == 0) {
                return;
            }
            byte[] output = this.outputBuffer;
            // The output array is overwritten on the next pass, so the sink has to use the bytes
            // before returning.
            this.sink.e(0, output, numInflatedBytes);
            this.totalBytes += numInflatedBytes;
        }
    }

    @Override
    public final void o(ByteBuffer buf) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("Closed");
        }
        // Array-backed buffers are passed in place at position plus arrayOffset, then marked fully
        // consumed by moving position to limit.
        if (buf.hasArray()) {
            byte[] array = buf.array();
            int arrayOffset = buf.arrayOffset();
            e(buf.position() + arrayOffset, array, buf.remaining());
            ((Buffer) buf).position(buf.limit());
            return;
        }
        if (this.copyBuffer == null) {
            this.copyBuffer = new byte[65536];
        }
        // Other buffers are copied out in chunks of up to 64 KiB; 100000 remaining bytes go as
        // 65536, then 34464.
        while (buf.hasRemaining()) {
            byte[] byteArray = this.copyBuffer;
            int chunkSize = Math.min(buf.remaining(), byteArray.length);
            buf.get(byteArray, 0, chunkSize);
            e(0, byteArray, chunkSize);
        }
    }
}
