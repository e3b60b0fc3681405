/*
 * Wraps an AndroidPath so that the wrapper's equality and hash code are exactly those of the
 * wrapped key.
 */
package app.support;

public final class CacheKeyWrapper extends HashUtils {

   public final AndroidPath key;


   public CacheKeyWrapper(AndroidPath key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         boolean result;
         // Equal only to another wrapper whose key equals this key; null and other types give
         // false. The key must be non-null, because both equals and hashCode call methods on it.
         if (obj instanceof CacheKeyWrapper) {
            AndroidPath otherKey = ((CacheKeyWrapper) obj).key;
            if (key.equals(otherKey)) {
               result = true;
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }
}
