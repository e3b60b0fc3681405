/*
 * Wraps an okio Source so that reads stop at an expected byte count. bytesRead builds up across
 * calls. With checkLength set, each request is clamped to the bytes still expected, and -1 is
 * returned once all of them have been read. A stream that ends early, or that goes past the limit,
 * throws an IOException naming both counts; any extra bytes are first cut from the sink.
 */
package app.support;

import java.io.IOException;

import okio.Source;

public final class FixedLengthSource extends DelegatingSource {
    public long bytesRead;
    public final boolean checkLength;
    public final long expectedLength;

    public FixedLengthSource(Source source, long expectedLength, boolean checkLength) {
        super(source);
        this.expectedLength = expectedLength;
        this.checkLength = checkLength;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            long min;
            NullChecks.checkParameterNotNull(sink, "sink");
            long readSoFar = this.bytesRead;
            long expected = this.expectedLength;
            // Already past the limit: the request asks for 0 bytes, so the call below only runs
            // the overshoot check again.
            if (readSoFar > expected) {
                min = 0;
            } else if (!this.checkLength) {
                min = byteCount;
            } else {
                long remaining = expected - readSoFar;
                if (remaining == 0) {
                    return -1L;
                }
                // Example: expected 100, bytesRead 90 and byteCount 8192 give a request of 10
                // bytes.
                min = Math.min(byteCount, remaining);
            }
            long read = super.read(sink, min);
            if (read != -1) {
                this.bytesRead += read;
            }
            long total = this.bytesRead;
            if ((total < expected && read == -1) || total > expected) {
                if (read > 0 && total > expected) {
                    // Drop the bytes that go past the expected length.
                    long bytesToKeep = sink.size - (total - expected);
                    // Example: the sink holds 50 bytes, total is 105 and expected is 100, so all
                    // 50 bytes move into truncated and 45 move back.
                    Buffer2 truncated = new Buffer2();
                    truncated.writeAll(sink);
                    sink.write(truncated, bytesToKeep);
                    truncated.clear();
                }
                StringBuilder message = StringUtils2.numberBuilder(expected, "expected ", " bytes but got ");
                message.append(this.bytesRead);
                throw new IOException(message.toString());
            }
            return read;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
