/*
 * Compresses bytes written to it with a Deflater and writes the output into the buffer of the
 * wrapped c95 sink. write() feeds each readable input segment to the deflater and drains the
 * output after each one. flush() drains with a sync flush and then flushes the sink. close()
 * finishes the stream, ends the deflater and closes the sink.
 */
package app.support;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Sink;

import kotlin.jvm.internal.Intrinsics;

public final class DeflaterSink implements Sink {
    public boolean closed;
    public final Deflater deflater;
    public final c95 sink;

    public DeflaterSink(c95 sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override // okio.Sink
    public final void write(xm0 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        k50.p(source.b_2, 0L, byteCount);
        long remaining = byteCount;
        while (remaining > 0) {
            pp5 head = source.a;
            Intrinsics.checkNotNull(head);
            // Feeds at most one segment's readable bytes per pass. Example: byteCount 10000 with
            // 8192 readable in the head takes 8192 now and the remaining 1808 from the next
            // segment.
            int min = (int) Math.min(remaining, (long) (head.c - head.b));
            this.deflater.setInput(head.a, head.b, min);
            deflate(false);
            long consumed = (long) min;
            source.b_2 -= consumed;
            head.b += min;
            // A fully read segment is unlinked from the source and handed to sp5.a.
            if (head.b == head.c) {
                source.a = head.a();
                sp5.a(head);
            }
            remaining -= consumed;
        }
        // Replaces the input with a zero-length range so the deflater no longer refers to segment
        // arrays that have been handed back.
        this.deflater.setInput(k45.f, 0, 0);
    }

    public final void deflate(boolean syncFlush) {
        try {
            c95 sink = this.sink;
            xm0 buffer = sink.b;
            while (true) {
                // Output goes straight into the writable tail segment of the sink buffer, and 8192
                // - tail.c is the space left in that 8192-byte segment.
                pp5 tail = buffer.Y(1);
                Deflater deflater = this.deflater;
                int result;
                if (syncFlush) {
                    byte[] data = tail.a;
                    try {
                        result = deflater.deflate(data, tail.c, 8192 - tail.c, 2);
                    } catch (NullPointerException e) {
                        // Deflating with a Deflater that has already been ended raises
                        // NullPointerException, which is reported here as IOException.
                        throw new IOException("Deflater already closed", e);
                    }
                } else {
                    byte[] data = tail.a;
                    try {
                        result = deflater.deflate(data, tail.c, 8192 - tail.c);
                    } catch (NullPointerException e) {
                        throw new IOException("Deflater already closed", e);
                    }
                }
                if (result > 0) {
                    tail.c += result;
                    buffer.b_2 += (long) result;
                    sink.p0();
                } else if (deflater.needsInput()) {
                    if (tail.b == tail.c) {
                        buffer.a = tail.a();
                        sp5.a(tail);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // okio.Sink, java.io.Flushable
    public final void flush() {
        deflate(true);
        this.sink.flush();
    }

    @Override // okio.Sink
    public final void close() {
        // Closing twice does nothing. Each step is attempted even if an earlier one failed, and
        // the first failure is thrown after closed is set.
        try {
            if (!this.closed) {
                Throwable thrown = null;
                try {
                    this.deflater.finish();
                    deflate(false);
                } catch (Throwable th) {
                    thrown = th;
                }
                try {
                    this.deflater.end();
                } catch (Throwable th) {
                    if (thrown == null) {
                        thrown = th;
                    }
                }
                try {
                    this.sink.close();
                } catch (Throwable th) {
                    if (thrown == null) {
                        thrown = th;
                    }
                }
                this.closed = true;
                if (thrown != null) {
                    throw thrown;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // okio.Sink
    public final cf6 timeout() {
        return this.sink.a.timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
