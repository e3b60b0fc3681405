/*
 * Package fragment whose member scope is EmptyScopes.EMPTY for every kind. Kind only decides
 * whether the constructor null-checks its arguments.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class PackageMemberScope extends PackageFragment {
   public final int kind;

   @Override
   public final MemberScope getMemberScope() {
      // Both branches return the same empty scope, so the kind value never changes the result.
      switch (kind){
         case 0:
            return EmptyScopes.EMPTY;
         default:
            return EmptyScopes.EMPTY;
      }
   }

   public PackageMemberScope(ModuleDescriptor descriptor, FqName packageName, int kind) {
      // Calling checkArguments inside the super call is the only way to validate before the
      // superclass constructor receives the values.
      super(checkArguments(descriptor, packageName, kind), packageName);
      this.kind = kind;
   }

   // Every kind but 1 checks its arguments before the superclass constructor runs
   private static ModuleDescriptor checkArguments(ModuleDescriptor descriptor, FqName packageName, int kind) {
      // With kind 1, a null module or package name passes straight through to the superclass.
      if (kind != 1) {
         Intrinsics.checkNotNullParameter(descriptor, "module");
         Intrinsics.checkNotNullParameter(packageName, "fqName");
      }
      return descriptor;
   }
}
