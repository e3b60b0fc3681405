package app.support;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Reads the GIF header, colour tables and frame descriptors. Image data is skipped and only its
 * start is recorded. Errors set header.status to 1 rather than throwing.
 */
public final class GifHeaderParser {
    public int blockSize = 0;
    public GifHeader header;
    public final byte[] block = new byte[256];
    public ByteBuffer data;

    /**
     * header must be set before this is called. Any non-zero status means an earlier read failed.
     */
    public final boolean hasError() {
        return this.header.status != 0;
    }

    public final GifHeader parseHeader() {
        if (this.data == null) {
            throw new IllegalStateException(
                    "You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return this.header;
        }
        StringBuilder headerBuilder = new StringBuilder();
        // The six-byte signature is, for example, "GIF89a". Only the "GIF" prefix is checked, so
        // the version is ignored.
        for (int i = 0; i < 6; i++) {
            headerBuilder.append((char) readByte());
        }

        if (!headerBuilder.toString().startsWith("GIF")) {
            // bad status.
            header.status = 1;
            return header;
        }
        // read Logical Screen Descriptor
        header.width = data.getShort();
        header.height = data.getShort();
        int packed = readByte();
        header.hasGlobalColorTable = (packed & 0x80) != 0; // global color table flag

        // The size comes from the low three bits. For example, bits 7 give 2^(7+1) = 256 entries
        // and bits 0 give 2.
        header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
        header.bgIndex = readByte(); // background color index
        readByte(); // skipped byte
        header.getClass();
        // read Global Color Table
        if (header.hasGlobalColorTable && !hasError()) {
            header.globalColorTable = readColorTable(header.globalColorTableSize);
            // bgIndex comes from readByte, so it is 0–255 and always fits the 256-slot table.
            header.bgColor = header.globalColorTable[header.bgIndex];
        }
        if (!hasError()) {
            boolean shouldStop = false;
            while (!shouldStop && !hasError() && header.frameCount <= Integer.MAX_VALUE) {
                int code = readByte();
                switch (code) {
                    case 0x21:
                        code = readByte();
                        switch (code) {
                            case 0x01:
                                // skip plain text extension
                                skipBlock();
                                break;
                            case 0xf9:
                                // Graphic Control Extension
                                header.currentFrame = new GifFrame();
                                readByte(); // block size
                                int packed2 = readByte();
                                // Disposal uses bits 2–4. For example, packed 0x09 gives (0x08) >>
                                // 2 = 2. A value of 0 is stored as 1.
                                header.currentFrame.disposal = (packed2 & 0x1c) >> 2;
                                if (header.currentFrame.disposal == 0) {
                                    header.currentFrame.disposal = 1;
                                }
                                header.currentFrame.transparency = (packed2 & 0x01) != 0;
                                short delay = data.getShort();
                                // The delay is in hundredths of a second and is stored in ms. For
                                // example, 5 becomes 50 ms; values below 2 become 10, which is 100
                                // ms.
                                if (delay < 2) {
                                    delay = 10;
                                }
                                header.currentFrame.delay = delay * 10;
                                header.currentFrame.transparentIndex = readByte();
                                readByte(); // block terminator
                                break;
                            case 0xfe:
                                // Comment Extension
                                skipBlock();
                                break;
                            case 0xff:
                                // Application Extension
                                readBlock();
                                StringBuilder app = new StringBuilder();
                                // The application identifier is the first 11 bytes of the block
                                // just read.
                                for (int i = 0; i < 11; i++) {
                                    app.append((char) block[i]);
                                }
                                if (app.toString().equals("NETSCAPE2.0")) {
                                    // Reads the extension's sub-blocks until the zero-length
                                    // terminator, or until an error.
                                    do {
                                        readBlock();
                                        if (block[0] == 0x1) {
                                            // looping extension.
                                            byte b1 = block[1];
                                            byte b2 = block[2];
                                            header.getClass();
                                        }
                                    } while (blockSize > 0 && !hasError());
                                } else {
                                    // don't support other Application Extension
                                    skipBlock();
                                }
                                break;
                            default:
                                // unknown extensions found.
                                skipBlock();
                        }
                        break;
                    case 0x2c:
                        // image descriptor, optionally followed by a local color table
                        if (header.currentFrame == null) {
                            header.currentFrame = new GifFrame();
                        }

                        header.currentFrame.ix = data.getShort();
                        header.currentFrame.iy = data.getShort();
                        header.currentFrame.iw = data.getShort();
                        header.currentFrame.ih = data.getShort();
                        packed = readByte();
                        boolean lctFlag = (packed & 0x80) != 0; // local color table flag
                        int lctSize = (int) Math.pow(2, (packed & 0x07) + 1);
                        header.currentFrame.interlace = (packed & 0x40) != 0;
                        if (lctFlag) {
                            header.currentFrame.localColorTable = readColorTable(lctSize); // read table
                        } else {
                            header.currentFrame.localColorTable = null;
                        }

                        // This points at the LZW code-size byte. readByte consumes that byte, then
                        // skipBlock passes over the data sub-blocks.
                        header.currentFrame.bufferStart = data.position(); // image data
                        readByte();

                        skipBlock();

                        // A frame whose data runs past the buffer is not counted.
                        if (hasError()) {
                            break;
                        }

                        header.frameCount++;
                        header.frames.add(header.currentFrame);

                        break;
                    case 0x3b:
                        // terminator
                        shouldStop = true;
                        break;
                    default:
                        // undefined
                        header.status = 1;
                }
            }
            if (header.frameCount < 0) {
                header.status = 1;
            }
        }

        return header;
    }

    /**
     * Returns an unsigned value, 0–255. On an exhausted buffer it sets the error status and
     * returns 0.
     */
    public final int readByte() {
        try {
            return data.get() & 0xFF;
        } catch (Exception e) {
            header.status = 1;
            return 0;
        }
    }

    /**
     * Loads one sub-block into block. Its size is 0–255, so it always fits the 256-byte array.
     */
    public final void readBlock() {
        blockSize = readByte();
        if (blockSize > 0) {
            int n = 0;
            try {
                while (n < blockSize) {
                    int count = blockSize - n;
                    data.get(block, n, count);

                    n += count;
                }
            } catch (Exception e) {
                header.status = 1;
            }
        }
    }

    /**
     * Each colour takes 3 bytes and is packed as opaque ARGB. For example, 12 34 56 becomes
     * 0xFF123456. The table always has 256 slots and is null on underflow.
     */
    public final int[] readColorTable(int ncolors) {
        int nbytes = 3 * ncolors;
        int[] tab = null;
        byte[] c = new byte[nbytes];
        try {
            data.get(c);
            tab = new int[256];
            int i = 0;
            for (int j = 0; j < ncolors; j++) {
                int r = ((int) c[i++]) & 0xff;
                int g = ((int) c[i++]) & 0xff;
                int b = ((int) c[i++]) & 0xff;
                tab[j] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            header.status = 1;
        }
        return tab;
    }

    /**
     * Skips sub-blocks until one of length zero. The position is clamped to the limit, and a
     * failed readByte returns 0, so truncated data also ends the loop.
     */
    public final void skipBlock() {
        int blockSize;
        do {
            blockSize = readByte();
            int nextPos = ((Buffer) data).position() + blockSize;
            int nextLimit = data.limit();
            int nextPosition = Math.min(nextPos, nextLimit);
            ((Buffer) data).position(nextPosition); // skip the entire block
        } while (blockSize > 0);
    }
}
