/*
 * Value wrapper around a long that holds two packed floats. The static getX and getY decode either
 * half with a shift or a mask, and they throw on the UNSPECIFIED value. format prints "(x, y)"
 * through DpValue.format, or a fixed name for UNSPECIFIED. equals and hashCode use only the packed
 * bits.
 */
package app.support;

// Packs x into the high 32 bits and y into the low 32 bits of a long.
public final class DpOffsetValue {
   public static final int $stable;

   public final long packedValue;

   public static final long ZERO;

   public static final long UNSPECIFIED;

   static {
      $stable = 0;
      float zero = 0;
      ZERO = IntMixer.packFloats(zero, zero);
      UNSPECIFIED = IntMixer.packFloats(Float.NaN, Float.NaN);
   }


   public DpOffsetValue(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final float getX(long packed) {
      // The test compares raw bits, so only the exact UNSPECIFIED pattern throws; a value with NaN
      // in just one half is still decoded.
      if(packed != UNSPECIFIED) {
         return Float.intBitsToFloat((int)(packed >> 32));
      } else {
         throw new IllegalStateException("DpOffset is unspecified");
      }
   }

   public static final float getY(long packed) {
      if(packed != UNSPECIFIED) {
         // Example: packed 0x3F80000040000000L gives y bits 0x40000000, which is 2.0f, while getX
         // yields 0x3F800000, which is 1.0f.
         return Float.intBitsToFloat((int)(packed & 4294967295L));
      } else {
         throw new IllegalStateException("DpOffset is unspecified");
      }
   }

   public static String format(long packed) {
      String text;
      if(packed != UNSPECIFIED) {
         StringBuilder builder = new StringBuilder("(");
         builder.append(DpValue.format(getX(packed)));
         builder.append(", ");
         builder.append(DpValue.format(getY(packed)));
         builder.append(')');
         text = builder.toString();
      } else {
         text = "DpOffset.Unspecified";
      }

      return text;
   }

   /**
    * Because bits are compared, two UNSPECIFIED values are equal even though NaN never equals NaN
    * as a float, and 0.0f differs from -0.0f.
    */
   @Override
   public final boolean equals(Object other) {
      boolean notEqual = false;
      boolean equal;
      if(other instanceof DpOffsetValue) {
         long otherValue = ((DpOffsetValue)other).packedValue;
         equal = notEqual;
         if(this.packedValue != otherValue) {
            return equal;
         }

         equal = true;
      } else {
         equal = notEqual;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return format(this.packedValue);
   }
}
