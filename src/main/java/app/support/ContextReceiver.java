/*
 * Represents an implicit context receiver for either a class or a callable. The constructor that
 * is used records which one in kind. Both forms keep a label name and a descriptor, and they
 * differ only in how toString renders them.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

public final class ContextReceiver extends AbstractReceiverValue implements ImplicitContextReceiver {
   // 0: receiver of a class context, 1: receiver of a callable context
   public final int kind;
   public final DeclarationDescriptorNonRoot descriptor;
   public final Name2 labelName;

   /**
    * Sets kind 1. The descriptor must be a ContextCallableDescriptor, or the cast throws
    * ClassCastException. receiverType reaches the superclass before its null check runs.
    */
   public ContextReceiver(CallableDescriptor descriptor, KotlinType receiverType, Name2 labelName, ReceiverValue original) {
      super(receiverType, original);
      Intrinsics.checkNotNullParameter(receiverType, "receiverType");
      this.kind = 1;
      this.descriptor = (ContextCallableDescriptor) descriptor;
      this.labelName = labelName;
   }

   @Override
   public final Name2 getCustomLabelName() {
      // Both branches return labelName, so the label does not depend on kind.
      switch (this.kind) {
         case 0:
            return this.labelName;
         default:
            return this.labelName;
      }
   }

   @Override
   public final String toString() {
      // Kind 0 prints the receiver type before "Ctx"; kind 1 prints only the callable descriptor.
      switch (this.kind) {
         case 0:
            return this.getType() + ": Ctx { " + (ClassDescriptor) this.descriptor + " }";
         default:
            return "Cxt { " + (ContextCallableDescriptor) this.descriptor + " }";
      }
   }

   /**
    * Sets kind 0 and passes null as the original receiver value.
    */
   public ContextReceiver(ClassDescriptor descriptor, KotlinType receiverType, Name2 labelName) {
      super(receiverType, null);
      Intrinsics.checkNotNullParameter(receiverType, "receiverType");
      this.kind = 0;
      this.descriptor = descriptor;
      this.labelName = labelName;
   }
}
