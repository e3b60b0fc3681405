package app.support;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

// Leaves type variables of one generic declaration as they are and hands the rest to a fallback
public final class TypeVariableResolver extends CallbackAdapter {
   public final TypeVariable variable;
   public final CallbackAdapter fallback;

   /**
    * Constructor.
    *
    * @param variable variable whose generic declaration is kept as is
    * @param fallback fallback for other handling
    */
   public TypeVariableResolver(TypeVariable variable, CallbackAdapter fallback) {
      super(22);
      this.variable = variable;
      this.fallback = fallback;
   }

   // resolve our variables and fall back to the fallback for others
   @Override
   public final Type resolveType(TypeVariable typeVariable, TypeVariableResolver resolver) {
      // Compares declarations, not variables, so every type variable of the same generic
      // declaration is returned unchanged.
      if (typeVariable.getGenericDeclaration().equals(variable.getGenericDeclaration())) {
         return typeVariable;
      }
      // The resolver argument is passed to the fallback unchanged.
      return fallback.resolveType(typeVariable, resolver);
   }
}
