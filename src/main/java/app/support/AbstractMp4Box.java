/*
 * Base class for an MP4 (ISO base media) box whose content can be decoded lazily. parse copies the
 * box payload into rawContent and marks the box unparsed; parseDetails later hands those bytes to
 * the subclass's parseContent and keeps any unread tail as trailingContent. getSize and getBox
 * work in both states: an unparsed box writes its header and then the raw bytes unchanged, and a
 * parsed box rebuilds its content through writeContent and appends the trailing bytes. writeHeader
 * chooses the 32-bit or 64-bit size form from isSmallBox and adds the user type for uuid boxes.
 */
package app.support;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public abstract class AbstractMp4Box implements Box {
    public static final MediaLogger LOG = MediaLogger.getLogger(AbstractMp4Box.class);
    public Container parent;
    public ByteBuffer rawContent;
    public DataSource dataSource;
    public ByteBuffer trailingContent = null;
    /**
     * Four-character box type; the value "uuid" adds 16 header bytes in every size calculation.
     */
    public final String type;
    // The 16-byte extended type of a uuid box (set by whoever makes one), written after the type
    // in its header.
    public byte[] userType;
    /**
     * True when the fields are decoded rather than held as raw bytes; it starts true for boxes
     * built in code, and parse sets it to false.
     */
    public boolean parsed;

    public AbstractMp4Box(String str) {
        this.type = str;
        this.parsed = true;
    }

    // Whether the box size fits the 32-bit size field
    public final boolean isSmallBox() {
        // Header length is 8 bytes for size and type, or 24 with a uuid user type; the whole box
        // must stay under 2^32 bytes to use the 32-bit size field. For example, 4294967280 content
        // bytes plus 8 is 4294967288, which still fits.
        int i = "uuid".equals(this.type) ? 24 : 8;
        if (this.parsed) {
            long contentSize = getContentSize();
            ByteBuffer byteBuffer = this.trailingContent;
            return contentSize + ((long) (byteBuffer != null ? byteBuffer.limit() : 0)) + ((long) i) < 4294967296L;
        }
        // An unparsed box counts only its raw payload and has no trailing bytes yet.
        return ((long) (i + this.rawContent.limit())) < 4294967296L;
    }

    /**
     * Synchronized so that two threads cannot decode the same raw buffer; after rawContent is
     * cleared, later calls do nothing.
     */
    public final synchronized void parseDetails() {
        MediaLogger logger = LOG;
        logger.logDebug("parsing details of ".concat(this.type));
        ByteBuffer byteBuffer = this.rawContent;
        if (byteBuffer != null) {
            this.parsed = true;
            ((Buffer) byteBuffer).rewind();
            parseContent(byteBuffer);
            // Bytes that parseContent left unread are kept as a slice and written back by getBox,
            // so data the subclass does not understand survives a rewrite.
            if (byteBuffer.remaining() > 0) {
                this.trailingContent = byteBuffer.slice();
            }
            // Releasing rawContent frees the copied payload and turns any repeat call into a
            // no-op.
            this.rawContent = null;
        }
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        if (this.parsed) {
            // The whole parsed box is built in one heap buffer of getSize bytes, then rewound and
            // written in a single channel write.
            ByteBuffer allocate = ByteBuffer.allocate(Intrinsics.longToInt(getSize()));
            writeHeader(allocate);
            writeContent(allocate);
            ByteBuffer byteBuffer = this.trailingContent;
            if (byteBuffer != null) {
                ((Buffer) byteBuffer).rewind();
                // Loops until trailingContent is drained into the output buffer.
                while (this.trailingContent.remaining() > 0) {
                    allocate.put(this.trailingContent);
                }
            }
            ((Buffer) allocate).rewind();
            writableByteChannel.write(allocate);
        } else {
            // Header-only buffer: 8 bytes, or 16 with the 64-bit size, plus 16 for uuid; the
            // payload is then streamed straight from rawContent.
            ByteBuffer allocate2 = ByteBuffer.allocate((isSmallBox() ? 8 : 16) + ("uuid".equals(this.type) ? 16 : 0));
            writeHeader(allocate2);
            ((Buffer) allocate2).rewind();
            writableByteChannel.write(allocate2);
            ((Buffer) this.rawContent).position(0);
            writableByteChannel.write(this.rawContent);
        }
    }

    @Override
    public final long getSize() {
        long limit;
        long contentSize = this.parsed ? getContentSize() : this.rawContent != null ? this.rawContent.limit() : 0L;
        // Adds 8 for type and 32-bit size, another 8 once content reaches 4294967288, and 16 for
        // uuid. For example, a uuid box with 100 content bytes is 100+8+16 = 124.
        long j = contentSize + (contentSize >= 4294967288L ? 8 : 0) + 8 + ("uuid".equals(this.type) ? 16 : 0);
        ByteBuffer byteBuffer = this.trailingContent;
        if (byteBuffer != null) {
            limit = byteBuffer.limit();
        } else {
            limit = 0;
        }
        return j + limit;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void parse(DataSource dataSource, ByteBuffer byteBuffer, long j, BoxParser boxParser) throws IOException {
        dataSource.position();
        byteBuffer.remaining();
        this.dataSource = dataSource;
        // Reads exactly j payload bytes into a new buffer, looping because one read may return
        // fewer bytes; end of stream before the buffer is full throws IOException.
        this.rawContent = ByteBuffer.allocate(Intrinsics.longToInt(j));
        while (this.rawContent.remaining() > 0) {
            if (dataSource.read(this.rawContent) == -1) {
                throw new IOException("unexpected end of stream while reading ".concat(this.type));
            }
        }
        ((Buffer) this.rawContent).position(0);
        // Marks the box unparsed, so its size and output come from the raw bytes until
        // parseDetails runs.
        this.parsed = false;
    }

    @Override
    public final void setParent(BoxContainer container) {
        this.parent = container;
    }

    public abstract void writeContent(ByteBuffer byteBuffer);

    public abstract long getContentSize();

    @Override
    public final Container getParent() {
        return this.parent;
    }

    public abstract void parseContent(ByteBuffer byteBuffer);

    /**
     * Uses the 32-bit size when it fits; otherwise size 1 signals that a 64-bit size follows the
     * type.
     */
    public final void writeHeader(ByteBuffer byteBuffer) {
        if (isSmallBox()) {
            byteBuffer.putInt((int) getSize());
            byteBuffer.put(Utf8Util.typeToBytes(this.type));
        } else {
            byteBuffer.putInt(1);
            byteBuffer.put(Utf8Util.typeToBytes(this.type));
            byteBuffer.putLong(getSize());
        }
        if ("uuid".equals(this.type)) {
            byteBuffer.put(this.userType);
        }
    }
}
