/*
 * Abstract sink for bytes, written either as a ByteBuffer or an array slice.
 */
package app.support;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class StreamWriter {
    public abstract void writeBuffer(ByteBuffer buffer) throws IOException;
    public abstract void writeChunk(int len, byte[] b, int off);
}
