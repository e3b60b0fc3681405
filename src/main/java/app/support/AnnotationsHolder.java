/*
 * Wraps an Annotations object so that equality and hashing depend only on it. Two holders of equal
 * annotations compare equal and hash alike, so either can serve as the same map key.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class AnnotationsHolder {
   public final Annotations annotations;

   public AnnotationsHolder(Annotations annotations) {
      NullChecks.requireParam(annotations, "annotations");
      this.annotations = annotations;
   }

   /**
    * The instanceof test also returns false for null, and a holder of another type never equals
    * this one.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(other instanceof AnnotationsHolder) {
         Annotations otherAnnotations = ((AnnotationsHolder)other).annotations;
         if(Intrinsics.areEqual(otherAnnotations, this.annotations)) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   @Override
   public final int hashCode() {
      // No null check is needed here, because the constructor has already checked the field that
      // it sets.
      return this.annotations.hashCode();
   }
}
