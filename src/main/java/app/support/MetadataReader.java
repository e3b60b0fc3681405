/*
 * Locates a metadata block inside a memory-mapped font file and returns a MetadataTable that
 * points into it. It first walks the big-endian table directory to find the 'meta' table's offset.
 * It then scans that table's records for an 'Emji' or 'emji' tag, and finally reads little-endian
 * offsets to place the table and its vtable. A missing table, or a directory with more than 100
 * records, raises IOException.
 */
package app.support;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class MetadataReader {

    public static MetadataTable readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // Works on a duplicate, so the caller's position and byte order stay as they were; both
        // buffers still share the same bytes.
        ByteBuffer b = mappedByteBuffer.duplicate();

        b.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) b).position(b.position() + 4);

        // Read count
        int recordsCount = b.getShort() & 0xFFFF;

        // Rejects a directory with more than 100 records before scanning it.
        if (recordsCount > 100) {
            throw new IOException("Cannot read metadata.");
        }

        ((Buffer) b).position(b.position() + 6);

        // -1 marks "not found"; real offsets are read unsigned into a long, so they are never
        // negative.
        long metaTablePosition = -1L;
        int i;
        // Each directory record is 16 bytes: the tag, 4 skipped bytes, the offset, then 4 more
        // skipped bytes.
        for (i = 0; i < recordsCount; i++) {
            // Tag
            int tag = b.getInt();

            ((Buffer) b).position(b.position() + 4);

            // Offset is relative to the beginning of the font file.
            long offset = b.getInt() & 0xFFFFFFFFL;

            ((Buffer) b).position(b.position() + 4);

            int META_TABLE_TAG = 0x6D657461; // 'meta'
            if (META_TABLE_TAG == tag) {
                metaTablePosition = offset;
                break;
            }
        }
        if (metaTablePosition == -1L) {
            throw new IOException("Cannot read metadata.");
        }

        // Skip to the meta table

        ((Buffer) b).position(b.position() + (int) (metaTablePosition - b.position()));

        // Skip the meta table header

        ((Buffer) b).position(b.position() + 4);
        ((Buffer) b).position(b.position() + 8);

        // Read unsigned, so bytes FF FF FF FF give 4294967295 rather than -1.
        long metaRecordsCount = b.getInt() & 0xFFFFFFFFL;
        for (i = 0; i < metaRecordsCount; i++) {
            int tag = b.getInt();
            long off = b.getInt() & 0xFFFFFFFFL;
            // Drops the third int to move on to the next 12-byte record. On a match, the record's
            // offset counts from the meta table's start, so the read position becomes off +
            // metaTablePosition.
            b.getInt();

            // 'Emji' or 'emji'
            if (0x456D6A69 == tag || 0x656D6A69 == tag) {
                // Skip to the metadata table and begin reading

                ((Buffer) b).position((int) (off + metaTablePosition));

                MetadataTable table = new MetadataTable();

                table.buffer = b;
                // Switches the shared buffer, which the table also holds, to little-endian for
                // every later read.
                b.order(ByteOrder.LITTLE_ENDIAN);
                int metadataTableOffset = b.getInt(b.position());
                // The table starts at the current position plus the int stored there; position 200
                // holding 16 gives tablePosition 216.
                table.tablePosition = (b.position() + metadataTableOffset);
                int vTableOffset = b.getInt(table.tablePosition);
                // The vtable sits before the table by the int stored at the table's start; 216
                // holding 8 gives vtablePosition 208.
                table.vtablePosition = (table.tablePosition - vTableOffset);
                table.vtableLength = ((ByteBuffer) table.buffer).getShort(table.vtablePosition);

                return table;
            }
        }

        // If we got here, the table isn't there or we couldn't read it

        throw new IOException("Cannot read metadata.");
    }
}
