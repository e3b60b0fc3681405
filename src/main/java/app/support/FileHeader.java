/*
 * Stores four numbers as a fixed 24-byte record in a file and reads them back, comparing records
 * by value. write emits kind, level, createdAt and sizeBytes in that order, using
 * DataOutputStream's big-endian encoding. read takes the same order straight into the constructor,
 * whose parameters follow it.
 */
package app.support;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {

    public final int level;
    public final long createdAt;
    public final int kind;
    public final long sizeBytes;

    public FileHeader(int kind, int level, long createdAt, long sizeBytes) {
        this.kind = kind;
        this.level = level;
        this.createdAt = createdAt;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && (other instanceof FileHeader)) {
            FileHeader cast = (FileHeader) other;
            return this.level == cast.level && this.createdAt == cast.createdAt && this.kind == cast.kind && this.sizeBytes == cast.sizeBytes;
        }
        return false;
    }

    /**
     * A file shorter than 24 bytes makes DataInputStream throw EOFException; any bytes after the
     * record are ignored.
     */
    public static FileHeader read(File outputFile) throws IOException {
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(outputFile))) {
            return new FileHeader(inputStream.readInt(), inputStream.readInt(), inputStream.readLong(), inputStream.readLong());
        }
    }

    public final void write(File outputFile) throws IOException {
        // Deleting first means the file holds only this record afterwards.
        outputFile.delete();
        try (DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(outputFile))) {
            outputStream.writeInt(this.kind);
            outputStream.writeInt(this.level);
            outputStream.writeLong(this.createdAt);
            outputStream.writeLong(this.sizeBytes);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers always get equal hash
        // codes.
        return Objects.hash(new Object[]{Integer.valueOf(this.level), Long.valueOf(this.createdAt), Integer.valueOf(this.kind), Long.valueOf(this.sizeBytes)});
    }
}
