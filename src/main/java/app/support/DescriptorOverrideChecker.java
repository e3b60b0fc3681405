/*
 * Decides whether two declaration descriptors denote the same declaration. Classes, packages and
 * type parameters are matched by direct comparisons, and callables by name, container and override
 * compatibility. isEquivalent recurses through containers, and areTypeParametersEquivalent either
 * calls back into it or into a supplied function. A single shared instance is exposed as INSTANCE.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class DescriptorOverrideChecker {
   public static final DescriptorOverrideChecker INSTANCE;

   static {
      DescriptorOverrideChecker instance = new DescriptorOverrideChecker();
      INSTANCE = instance;
   }

   /**
    * Two distinct type parameters match only when their containers are equivalent and their
    * indexes are equal; a callable-member container on either side is judged by the supplied
    * function instead of isEquivalent.
    */
   public final boolean areTypeParametersEquivalent(TypeParameterDescriptor a, TypeParameterDescriptor b, boolean compareSources, Function2 equivalence) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      if (!a.equals(b)) {
         // Distinct parameters that share one d_3 value are never equivalent, so two parameters of
         // the same declaration cannot match each other.
         if (Intrinsics.areEqual(a.d_3(), b.d_3())) {
            return false;
         }

         DeclarationDescriptor firstContainer = a.d_3();
         DeclarationDescriptor secondContainer = b.d_3();
         boolean equivalent;
         if (firstContainer instanceof CallableMemberDescriptor || secondContainer instanceof CallableMemberDescriptor) {
            equivalent = ((Boolean)equivalence.invoke(firstContainer, secondContainer)).booleanValue();
         } else {
            equivalent = this.isEquivalent(firstContainer, secondContainer, compareSources);
         }

         if (!equivalent) {
            return false;
         }

         // Equivalent containers are still not enough: index 0 in one copy against index 1 in the
         // other gives false.
         if (a.getIndex() != b.getIndex()) {
            return false;
         }
      }

      return true;
   }

   // Follows fake overrides down to the declaration they come from.
   public static SourceElement findSourceElement(CallableDescriptor descriptor) {
      // Each pass returns the current source unless the descriptor is a callable member whose j()
      // value is FAKE_OVERRIDE; in that case it moves to the first entry of w(), and an empty
      // collection yields null.
      CallableDescriptor current = descriptor;

      SourceElement source;
      while(true) {
         if (!(current instanceof CallableMemberDescriptor)) {
            source = current.getSource();
            break;
         }

         if (((CallableMemberDescriptor)current).j() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            source = current.getSource();
            break;
         }

         Collection overridden = ((CallableMemberDescriptor)current).w();
         Intrinsics.checkNotNullExpressionValue(overridden, "getOverriddenDescriptors(...)");
         current = (CallableMemberDescriptor)CollectionFirsts.firstOrNull(overridden);
         if (current == null) {
            source = null;
            break;
         }
      }

      return source;
   }

   public final boolean isEquivalent(DeclarationDescriptor first, DeclarationDescriptor second, boolean compareSources) {
      // Classes are matched by their m() values and package fragments by their c() values; any
      // other pair that is not two callables, including mixed kinds, falls back to plain equality.
      if (first instanceof ClassDescriptor && second instanceof ClassDescriptor) {
         return Intrinsics.areEqual(((ClassifierDescriptor)first).m(), ((ClassifierDescriptor)second).m());
      } else if (first instanceof TypeParameterDescriptor && second instanceof TypeParameterDescriptor) {
         return this.areTypeParametersEquivalent((TypeParameterDescriptor)first, (TypeParameterDescriptor)second, compareSources, SharedLambdas.descriptorEquivalence);
      } else if (!(first instanceof CallableDescriptor) || !(second instanceof CallableDescriptor)) {
         return first instanceof PackageFragmentDescriptor && second instanceof PackageFragmentDescriptor ? Intrinsics.areEqual(((PackageFragmentDescriptor)first).c(), ((PackageFragmentDescriptor)second).c()) : Intrinsics.areEqual(first, second);
      } else if (first.equals(second)) {
         return true;
      } else {
         CallableDescriptor firstCallable = (CallableDescriptor)first;
         CallableDescriptor secondCallable = (CallableDescriptor)second;
         // Callables must share a name and, when both are member descriptors, an equal v0(). They
         // must also either have different d_3 values or, with compareSources set, the same
         // element from findSourceElement. Neither may be flagged by DescriptorChecks.shouldSkip.
         if (Intrinsics.areEqual(firstCallable.getName(), secondCallable.getName())
               && (!(firstCallable instanceof MemberDescriptor) || !(secondCallable instanceof MemberDescriptor) || ((MemberDescriptor)firstCallable).v0() == ((MemberDescriptor)secondCallable).v0())
               && (!Intrinsics.areEqual(firstCallable.d_3(), secondCallable.d_3()) || compareSources && Intrinsics.areEqual(findSourceElement(firstCallable), findSourceElement(secondCallable)))
               && !DescriptorChecks.shouldSkip(firstCallable) && !DescriptorChecks.shouldSkip(secondCallable)) {
            DeclarationDescriptor firstContainer = firstCallable.d_3();
            DeclarationDescriptor secondContainer = secondCallable.d_3();
            boolean containersEquivalent;
            // Containers are compared recursively, except that a callable-member container on
            // either side makes the pair non-equivalent.
            if (firstContainer instanceof CallableMemberDescriptor || secondContainer instanceof CallableMemberDescriptor) {
               containersEquivalent = false;
            } else {
               containersEquivalent = this.isEquivalent(firstContainer, secondContainer, compareSources);
            }

            if (containersEquivalent) {
               ActivityHolder holder = new ActivityHolder(firstCallable, secondCallable, compareSources);
               kotlin.reflect.jvm.internal.impl.resolve.b checker = new kotlin.reflect.jvm.internal.impl.resolve.b(holder);
               OverridingUtil.OverrideCompatibilityInfo.Result result = checker.m(firstCallable, secondCallable, null, true).b();
               OverridingUtil.OverrideCompatibilityInfo.Result overridable = OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE;
               // Override compatibility is checked in both directions and both must report
               // OVERRIDABLE; compatibility in one direction alone returns false.
               if (result == overridable && checker.m(secondCallable, firstCallable, null, true).b() == overridable) {
                  return true;
               }
            }
         }

         return false;
      }
   }
}
