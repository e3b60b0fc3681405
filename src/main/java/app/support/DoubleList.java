/*
 * Holds doubles in a growable array. The size field counts used slots and starts at zero whatever
 * capacity the constructor gets, and ensureCapacity enlarges the array so that size plus the extra
 * count fits.
 */
package app.support;

import java.util.Arrays;

public final class DoubleList {
   public double[] elements;
   public int size = 0;

   public DoubleList(int size) {
      this.elements = new double[size];
   }

   public final void ensureCapacity(int extraCapacity) {
      int capacityNeeded = this.size + extraCapacity;
      if (capacityNeeded <= this.elements.length) {
         return;
      }

      // Negative only when size plus extra overflowed int.
      if (capacityNeeded < 0) {
         throw new AssertionError("cannot store more than MAX_VALUE elements");
      }

      // Grow by half plus one, or to the next power of two if that is still too small.
      int newCapacity = this.elements.length + (this.elements.length >> 1) + 1;
      if (newCapacity < capacityNeeded) {
         // Example: with length 4 and 100 needed, 7 is too small, highestOneBit(99) is 64, and
         // doubling gives 128.
         newCapacity = capacityNeeded - 1;
         newCapacity = Integer.highestOneBit(newCapacity) << 1;
      }

      if (newCapacity < 0) {
         newCapacity = Integer.MAX_VALUE;
      }

      this.elements = Arrays.copyOf(this.elements, newCapacity);
   }
}
