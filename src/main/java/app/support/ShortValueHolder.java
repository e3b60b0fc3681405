/*
 * Boxes one short value with value equality: getValue returns it as a Short, and both equals and
 * hashCode depend on the short alone.
 */
package app.support;

public final class ShortValueHolder extends ByteBoxBase {
   public final short value;

   public ShortValueHolder(short value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return Short.valueOf(this.value);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         // Only another ShortValueHolder can be equal; a different ByteBoxBase holding the same
         // number is not.
         boolean sameType = other instanceof ShortValueHolder;
         result = false;
         if(sameType) {
            if(this.value == ((ShortValueHolder)other).value) {
               result = true;
            }

            return result;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Short.hashCode(this.value);
   }
}
