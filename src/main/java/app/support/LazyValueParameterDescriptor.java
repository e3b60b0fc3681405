/*
 * Value parameter descriptor that also holds a lazily computed flag, taken from a function given
 * at construction. Its substitute builds a copy of itself under a new owner, name and index.
 */
package app.support;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class LazyValueParameterDescriptor extends ValueParameterBase {
   public final Lazy lazyDefault;

   public LazyValueParameterDescriptor(
      CallableDescriptor containingDeclaration,
      ValueParameterDescriptor original,
      int index,
      Annotations annotations,
      Name2 name,
      ValueType type,
      boolean declaresDefaultValue,
      boolean isCrossinline,
      boolean isNoinline,
      ValueType varargElementType,
      SourceElement source,
      Function0 declaresDefaultValueIfAccessible
   ) {
      super(containingDeclaration, original, index, annotations, name, type, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source);
      // Kotlin's lazy runs the function at most once, on first access, using the default
      // synchronized mode.
      this.lazyDefault = kotlin.LazyKt.lazy(declaresDefaultValueIfAccessible);
   }

   @Override
   public ValueParameterDescriptor substitute(CallableOwner newOwner, Name2 newName, int newIndex) {
      Annotations annotations = super.getAnnotations();
      NullChecks.checkNotNullValue(annotations, "<get-annotations>(...)");
      ValueType type = super.getType();
      NullChecks.checkNotNullValue(type, "getType(...)");
      boolean declaresDefault = super.declaresDefaultValue();
      // The copy gets a new LazyValueSupplier built from this descriptor and 0, instead of reusing
      // this lazyDefault.
      LazyValueSupplier supplier = new LazyValueSupplier(this, 0);
      // In the copy, original is null and the source is SourceElement.I0. Annotations, type, the
      // default flag, crossinline, noinline and the vararg element type carry over unchanged.
      return new LazyValueParameterDescriptor(newOwner, null, newIndex, annotations, newName, type, declaresDefault, super.isCrossinline, super.isNoinline, super.varargElementType, SourceElement.I0, supplier);
   }
}
