/*
 * Records into a shared AtomicReference a type derived from whichever kind of Type the walker
 * visits. The reference passed in is the only output.
 */
package app.support;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentTypeCapture extends TypeWalker {

   public final AtomicReference result;

   public ComponentTypeCapture(AtomicReference result) {
      super(8);
      this.result = result;
   }

   @Override
   public void visitClass(Class type) {
      // For a class that is not an array, getComponentType returns null, so the reference is then
      // set to null.
      this.result.set(type.getComponentType());
   }

   @Override
   public void visitGenericArrayType(GenericArrayType type) {
      // For a type such as List<String>[], this stores List<String>.
      this.result.set(type.getGenericComponentType());
   }

   @Override
   public void visitTypeVariable(TypeVariable variable) {
      Type componentType = com.google.common.reflect.c.a(variable.getBounds());
      this.result.set(componentType);
   }

   @Override
   public void visitWildcardType(WildcardType type) {
      Type componentType = com.google.common.reflect.c.a(type.getUpperBounds());
      this.result.set(componentType);
   }
}
