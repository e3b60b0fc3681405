/*
 * Shared single instance describing fixed keyboard options, giving them a readable toString, a
 * hash and value equality.
 */
package app.support;

public final class DefaultKeyboardOptions {
   public static final DefaultKeyboardOptions INSTANCE = new DefaultKeyboardOptions();

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("KeyboardOptions(capitalization=");
      stringBuilder.append("None");
      stringBuilder.append(", autoCorrect=");
      stringBuilder.append(true);
      stringBuilder.append(", keyboardType=");
      stringBuilder.append("Text");
      stringBuilder.append(", imeAction=");
      // The IME action text comes from ImeActionNames for code 1.
      stringBuilder.append(ImeActionNames.nameOf(1));
      stringBuilder.append(')');
      return stringBuilder.toString();
   }

   @Override
   public final int hashCode() {
      // The hash mixes the constant field values through HashCodes, and the IME action hash is
      // added last.
      int hash = HashCodes.combineInt(1, HashCodes.combineBoolean(Integer.hashCode(0) * 31, 31, true), 31);
      int imeAction = Integer.hashCode(1);
      return imeAction + hash;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      // The class holds no fields, so any two instances are equal.
      if (!(object instanceof DefaultKeyboardOptions)) {
         return false;
      }
      return true;
   }
}
