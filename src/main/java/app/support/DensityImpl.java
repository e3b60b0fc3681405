/*
 * Holds a display density and font scale as an immutable Compose Density value, with value-based
 * equality, hashing and a readable string form.
 */
package app.support;

import androidx.compose.ui.unit.Density;

public final class DensityImpl implements Density {
   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DensityImpl)) {
         return false;
      } else {
         DensityImpl that = (DensityImpl)other;
         // Float.equals compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ, which
         // keeps equals consistent with Float.hashCode in hashCode.
         if(!Float.valueOf(this.density).equals(that.density)) {
            return false;
         } else if(!Float.valueOf(this.fontScale).equals(that.fontScale)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public float getDensity() {
      return this.density;
   }

   @Override
   public int hashCode() {
      int densityHash = Float.hashCode(this.density);
      int fontScaleHash = Float.hashCode(this.fontScale);
      // The int multiply may overflow and wrap, which changes only the hash value and never
      // throws.
      return fontScaleHash + densityHash * 31;
   }

   @Override
   public float getFontScale() {
      return this.fontScale;
   }

   @Override
   public String toString() {
      // Produces text such as DensityImpl(density=2.0, fontScale=1.0).
      StringBuilder builder = (new StringBuilder()).append("DensityImpl(density=");
      float value = this.density;
      builder = builder.append(value).append(", fontScale=");
      value = this.fontScale;
      return builder.append(value).append(')').toString();
   }
}
