/*
 * Reads and writes the fixed 78-byte body of an MP4 visual sample entry, followed by its child
 * boxes. parse fills the public fields from a DataSource and hands the rest of the content to
 * parseChildren. writeTo emits the header, the same 78-byte layout and the children. getSize adds
 * the body to the children's size and the header size. Both methods walk the fields in the same
 * order, so a change to one must be mirrored in the other.
 */
package app.support;

import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

/** Mp4 visual sample entry box implementation. */
public final class VideoSampleEntry extends FullBox2 {

  public int width;
  public int height;
  public double horizontalResolution;
  public double verticalResolution;
  public int depth;
  public String compressorName;
  public int frameCount;
  /**
   * Three 32-bit pre-defined words, held as long so unsigned values fit; writeTo truncates each
   * one to int.
   */
  public long[] predefined = new long[3];

  @Override
  public final void writeTo(WritableByteChannel channel) throws IOException {
    channel.write(getHeader());
    ByteBuffer buffer = ByteBuffer.allocate(78);
    // Bytes 0 to 5 stay zero, as a fresh buffer starts zeroed; the data reference index follows at
    // offset 6.
    buffer.position(6);
    ByteWriter.writeUInt16(buffer, dataReferenceIndex);
    ByteWriter.writeUInt16(buffer, 0);
    ByteWriter.writeUInt16(buffer, 0);
    long predefined0 = predefined[0];
    buffer.putInt((int) predefined0);
    long predefined1 = predefined[1];
    buffer.putInt((int) predefined1);
    long predefined2 = predefined[2];
    buffer.putInt((int) predefined2);
    ByteWriter.writeUInt16(buffer, width);
    ByteWriter.writeUInt16(buffer, height);
    ByteWriter.writeFixed1616(buffer, horizontalResolution);
    ByteWriter.writeFixed1616(buffer, verticalResolution);
    buffer.putInt((int) 0);
    ByteWriter.writeUInt16(buffer, depth);
    // The length byte is the UTF-8 length masked to 8 bits. Example: a 5-byte name writes 5, then
    // the 5 bytes, then 26 zeros, for 32 bytes in all. A name of 32 or more bytes overruns the
    // 78-byte buffer, and a later put raises BufferOverflowException.
    buffer.put((byte) (StringResources.utf8Length(compressorName) & 255));
    byte[] nameBytes;
    if (compressorName != null) {
      try {
        nameBytes = compressorName.getBytes("UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new Error(e);
      }
    } else {
      nameBytes = new byte[0];
    }
    buffer.put(nameBytes);
    // pad the compressor name field to 31 bytes
    for (int i = StringResources.utf8Length(compressorName); i < 31; i++) {
      buffer.put((byte) 0);
    }
    ByteWriter.writeUInt16(buffer, frameCount);
    // The trailing 65535 is written as a constant; parse reads it and discards it.
    ByteWriter.writeUInt16(buffer, 65535);
    // rewind sets the position back to 0, so all 78 bytes are written, including the leading
    // zeros.
    buffer.rewind();
    channel.write(buffer);
    writeChildren(channel);
  }

  @Override
  public final long getSize() {
    long contentSize = getContentSize();
    // The header is 8 bytes, or 16 when largeBox is set or the total would reach 2^32. Example:
    // 100 content bytes give 100 + 78 + 8 = 186.
    return contentSize + 78 + ((largeBox || contentSize + 86 >= 4294967296L) ? 16 : 8);
  }

  @Override
  public final void parse(
      DataSource dataSource, ByteBuffer header, long contentSize, BoxParser parser) 
      throws IOException {
    // Holds the absolute end of this box's content, which bounds the SliceDataSource given to the
    // children.
    long remaining = dataSource.position() + contentSize;
    ByteBuffer buffer = ByteBuffer.allocate(78);
    // A single read fills the 78-byte body; position 6 then skips the reserved bytes.
    dataSource.read(buffer);
    buffer.position(6);
    dataReferenceIndex = HashMixer.readUInt16(buffer);
    HashMixer.readUInt16(buffer);
    HashMixer.readUInt16(buffer);
    long[] values = predefined;
    values[0] = HashMixer.readUInt32(buffer);
    values[1] = HashMixer.readUInt32(buffer);
    values[2] = HashMixer.readUInt32(buffer);
    width = HashMixer.readUInt16(buffer);
    height = HashMixer.readUInt16(buffer);
    horizontalResolution = HashMixer.readFixed1616(buffer);
    verticalResolution = HashMixer.readFixed1616(buffer);
    HashMixer.readUInt32(buffer);
    depth = HashMixer.readUInt16(buffer);
    int nameLength = HashMixer.toUnsignedByte(buffer.get());
    // The cap keeps the name read inside its 31-byte area, and the skip below brings the position
    // to the same point for any length.
    if (nameLength > 31) {
      nameLength = 31;
    }
    byte[] nameBytes = new byte[nameLength];
    buffer.get(nameBytes);
    String name;
    try {
      name = new String(nameBytes, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new Error(e);
    }
    compressorName = name;
    if (nameLength < 31) {
      buffer.get(new byte[(31 - nameLength)]);
    }
    frameCount = HashMixer.readUInt16(buffer);
    HashMixer.readUInt16(buffer);
    // The children get the content that remains after the 78-byte body.
    parseChildren(new SliceDataSource(remaining, dataSource), contentSize - 78, parser);
  }

  public VideoSampleEntry(String type) {
    super(type);
  }
}
