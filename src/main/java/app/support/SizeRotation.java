/*
 * Pairs a Size with a rotation in public mutable fields; EMPTY is a shared instance with no size
 * and rotation 0.
 */
package app.support;

import android.util.Size;

public final class SizeRotation {
   public Size size;
   public int rotation;
   public static final SizeRotation EMPTY;

   static {
      SizeRotation empty = new SizeRotation();
      empty.size = null;
      empty.rotation = 0;
      EMPTY = empty;
   }

   public SizeRotation() {
   }

   public SizeRotation(Size size, int rotation) {
      this.size = size;
      this.rotation = rotation;
   }
}
