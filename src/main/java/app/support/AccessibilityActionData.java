/*
 * Immutable value that pairs a label with an action function and compares, hashes and prints by
 * those two fields. Either field may be null, and each null is handled the same way.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class AccessibilityActionData {
   public final String label;
   public final Function action;

   public AccessibilityActionData(String label, Function action) {
      super();
      this.label = label;
      this.action = action;
   }

   @Override
   public final String toString() {
      // The printed name is "AccessibilityAction", not the class name.
      return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
   }

   @Override
   public final int hashCode() {
      String labelValue = this.label;
      int actionHash = 0;
      int labelHash = labelValue != null ? labelValue.hashCode() : 0;
      Function actionValue = this.action;
      if (actionValue != null) {
         actionHash = actionValue.hashCode();
      }

      // A null field adds 0, so two null fields hash to 0, and a null label with action hash 5
      // hashes to 5.
      return labelHash * 31 + actionHash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise equality needs the same class and both
      // fields equal, with null equal to null.
      if (this != other) {
         if (other instanceof AccessibilityActionData) {
            AccessibilityActionData otherAction = (AccessibilityActionData)other;
            if (Intrinsics.areEqual(this.label, otherAction.label) && Intrinsics.areEqual(this.action, otherAction.action)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
