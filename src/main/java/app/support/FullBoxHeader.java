/*
 * MP4 full box that is also a container. After the standard header it carries a one-byte version,
 * three-byte flags and a four-byte child count, followed by its child boxes. writeBox writes the
 * header, that 8-byte block and then the children. parse reads the same 8 bytes and passes the
 * remaining content to parseChildren.
 */
package app.support;

import com.coremedia.iso.boxes.FullBox;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class FullBoxHeader extends AbstractBox implements FullBox {

    public int version;

    public int flags;

    @Override
    public final void writeBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        // version (1 byte), flags (3 bytes), child box count (4 bytes)
        ByteBuffer allocate = ByteBuffer.allocate(8);
        ByteWriter.writeUInt8(allocate, this.version);
        ByteWriter.writeUInt24(allocate, this.flags);
        allocate.putInt((int) getBoxes().size());
        // Rewinding is required because the puts left the position at 8; without it the channel
        // would write nothing from this buffer.
        allocate.rewind();
        writableByteChannel.write(allocate);
        writeChildren(writableByteChannel);
    }

    @Override
    public final long getSize() {
        long size = getContentSize() + 8;
        // The 8 added to getContentSize() is the version/flags/count block. The header adds 8, or
        // 16 when largeBox is set or the total would reach 2^32. Example: a content size of 100
        // gives 108, plus an 8-byte header, so 116.
        return size + (8 + size < 4294967296L && !this.largeBox ? 8 : 16);
    }

    @Override
    public final void parse(DataSource dataSource, ByteBuffer byteBuffer, long contentSize, BoxReader boxReader) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        dataSource.read(allocate);
        allocate.rewind();
        // The child count in the last four bytes is read but not stored; the children are parsed
        // from the remaining contentSize - 8 bytes.
        this.version = HashMixer.toUnsignedByte(allocate.get());
        this.flags = HashMixer.readUInt24(allocate);
        parseChildren(dataSource, contentSize - 8, boxReader);
    }

    public FullBoxHeader(String str) {
        super(str);
    }
}
