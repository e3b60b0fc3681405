/*
 * Wraps an int flag and maps 0 to 3 to named font settings.
 */
package app.support;

public final class FontSettingsMask {
   public final int value;

   public FontSettingsMask(int value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      int value = this.value;
      // Any other value, such as 7, prints "Invalid".
      return value == 0 ? "None" : (value == 1 ? "All" : (value == 2 ? "Weight" : (value == 3 ? "Style" : "Invalid")));
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final boolean equals(Object object) {
      if (!(object instanceof FontSettingsMask)) {
         return false;
      } else {
         int otherValue = ((FontSettingsMask)object).value;
         return this.value == otherValue;
      }
   }
}
