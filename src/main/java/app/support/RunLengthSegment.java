/*
 * Writes a run of input bytes, starting at offset, as raw 8-bit values after a header that begins
 * with the 5-bit value 31. toString shows the run as an inclusive index range.
 */
package app.support;

public final class RunLengthSegment extends EncodingSegment {
   public final short length;
   public final short offset;

   public RunLengthSegment(EncodingSegment segment, int offset, int length) {
      super(segment);
      this.offset = (short)offset;
      this.length = (short)length;
   }

   @Override
   public final void writeSegment(BitWriter bitAppender, byte[] input) {
      int bitsRead = 0;

      while (true) {
         if (bitsRead >= this.length) {
            return;
         }

         // Headers go before byte 0 and, for lengths 32 to 62, again before byte 31. Example:
         // length 40 writes 31 and 31, then 31 bytes, then 31 and 9, then 9 bytes. Length 70
         // writes 31 and then 39 in 16 bits, once.
         if (bitsRead == 0 || bitsRead == 31 && length <= 62) {
            bitAppender.appendBits(31, 5);
            if (this.length > 62) {
               bitAppender.appendBits(this.length - 31, 16);
            } else if (bitsRead == 0) {
               bitAppender.appendBits(Math.min(this.length, 31), 5);
            } else {
               bitAppender.appendBits(this.length - 31, 5);
            }
         }

         bitAppender.appendBits(input[this.offset + bitsRead], 8);
         ++bitsRead;
      }
   }

   public final String toString() {
      short start = this.offset;
      return "<" + start + "::" + (this.offset + this.length - 1) + ">";
   }
}
