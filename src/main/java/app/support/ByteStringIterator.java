/*
 * Iterates the bytes of a ByteSequence front to back for ByteString iteration. The array length is
 * read once into limit, and position counts the bytes already returned. Removal is always refused.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString.ByteIterator;

public final class ByteStringIterator implements ByteString.ByteIterator {
   public final ByteSequence source;
   public int position;
   public final int limit;

   public ByteStringIterator(ByteSequence source) {
      this.source = source;
      this.position = 0;
      this.limit = source.bytes.length;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public final Object next() {
      return nextByte();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   /**
    * Past the end, the postfix increment has already run when the index check fails, so position
    * ends one beyond limit and hasNext stays false.
    */
   public final byte nextByte() {
      try {
         return this.source.bytes[this.position++];
      } catch (ArrayIndexOutOfBoundsException e) {
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
