/*
 * Immutable cost state for choosing how to encode a byte sequence. It holds the current mode, the
 * number of bytes in an open binary run, the bits spent so far and the head of a linked chain of
 * segments. advance, flush, switchMode and appendBits each return a new state built on the old
 * chain, and isCheaperThan lets a caller drop a state that another one beats.
 */
package app.support;

public final class EncodingState {
    public static final EncodingState EMPTY_STATE = new EncodingState(EncodingSegment.ROOT, 0, 0, 0);
    public final int bits;
    public final int bytes;
    public final EncodingSegment node;
    public final int mode;

    public EncodingState(EncodingSegment segment, int mode, int bytes, int bits) {
        this.node = segment;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * Adds one byte to the open binary run. From mode 4 or 2 it first latches to mode 0; each
     * transitions entry packs the bit count in its upper 16 bits and the code in its lower 16.
     */
    public EncodingState advance(int index) {
        EncodingSegment segment = this.node;
        int mode = this.mode;
        int bits = this.bits;
        if (mode == 4 || mode == 2) {
            int latch = EncodingTables.transitions[mode][0];
            mode = 0;
            int latchBits = latch >> 16;
            segment = new BitSegment(segment, latch & 0xFFFF, latchBits);
            bits += latchBits;
        }
        int bytes = this.bytes;
        // the first byte and the bytes at 31 and 62 carry extra length bits
        int extraBits;
        // Worked costs: the 1st and 32nd bytes of a run add 18 bits, the 63rd adds 9, and every
        // other byte adds 8.
        if (bytes != 0 && bytes != 31) {
            if (bytes == 62) {
                extraBits = 9;
            } else {
                extraBits = 8;
            }
        } else {
            extraBits = 18;
        }
        EncodingState advance = new EncodingState(segment, mode, bytes + 1, bits + extraBits);
        // A run closes at 2078 bytes. index + 1 is passed so that the byte just added falls inside
        // the closed run.
        if (advance.bytes == 2078) {
            return advance.flush(index + 1);
        }
        return advance;
    }

    /**
     * Closes the run as a RunLengthSegment starting at index - bytes. For example, 3 pending bytes
     * flushed at index 10 cover positions 7 to 9. bits stays as it is because advance already
     * counted it.
     */
    public EncodingState flush(int index) {
        int bytes = this.bytes;
        if (bytes == 0) {
            return this;
        }
        RunLengthSegment segment = new RunLengthSegment(this.node, index - bytes, bytes);
        return new EncodingState(segment, this.mode, 0, this.bits);
    }

    /**
     * True when this state, after latching to next's mode and adjusting for the difference in open
     * runs, costs no more bits than next. Example: with 0 pending bytes against next's 5, 10 is
     * added. Ties count as cheaper.
     */
    public boolean isCheaperThan(EncodingState next) {
        int latchBits = EncodingTables.transitions[this.mode][next.mode] >> 16;
        int cost = this.bits + latchBits;
        int first_byte = next.bytes;
        if (this.bytes < first_byte) {
            int nextCost;
            if (first_byte > 62) {
                nextCost = 21;
            } else if (first_byte > 31) {
                nextCost = 20;
            } else if (first_byte > 0) {
                nextCost = 10;
            } else {
                nextCost = 0;
            }
            int ownCost;
            if (this.bytes > 62) {
                ownCost = 21;
            } else if (this.bytes > 31) {
                ownCost = 20;
            } else if (this.bytes > 0) {
                ownCost = 10;
            } else {
                ownCost = 0;
            }
            cost += nextCost - ownCost;
        } else if (this.bytes > first_byte) {
            if (first_byte > 0) {
                cost += 10;
            }
        }
        if (cost <= next.bits) {
            return true;
        }
        return false;
    }

    /**
     * Latches only when val differs from the current mode, then appends byteIndex as a 4-bit code
     * in mode 2 or a 5-bit code otherwise.
     */
    public EncodingState switchMode(int val, int byteIndex) {
        int bits = this.bits;
        EncodingSegment encodingSegment = this.node;
        int mode = this.mode;
        if (val != mode) {
            int latch = EncodingTables.transitions[mode][val];
            int latchBits = latch >> 16;
            encodingSegment = new BitSegment(encodingSegment, latch & 0xFFFF, latchBits);
            bits += latchBits;
        }
        int modeBits = val == 2 ? 4 : 5;
        return new EncodingState(new BitSegment(encodingSegment, byteIndex, modeBits), val, 0, bits + modeBits);
    }

    /**
     * Appends the shift code modeValues[mode][val] (4 bits in mode 2, 5 otherwise) followed by
     * index in 5 bits, and stays in the current mode.
     */
    public EncodingState appendBits(int val, int index) {
        int shiftBits;
        int mode = this.mode;
        if (mode == 2) {
            shiftBits = 4;
        } else {
            shiftBits = 5;
        }
        return new EncodingState(new BitSegment(new BitSegment(this.node, EncodingTables.modeValues[mode][val], shiftBits), index, 5), mode, 0, this.bits + shiftBits + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", new Object[]{EncodingTables.modeNames[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.bytes)});
    }
}
