/*
 * Tests candidate types against one type with Guava's TypeToken subtype check.
 */
package app.support;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeMatcher {
    public final Type[] types;
    public final boolean inverted;

    public TypeMatcher(Type[] types, boolean inverted) {
      this.types = types;
      this.inverted = inverted;
    }

    /**
     * With inverted false, true only when every candidate is a subtype of type; with inverted
     * true, true when any is; an empty array gives !inverted.
     */
    public final boolean matches(Type type) {
      for (Type candidate : types) {
        if (TypeToken.of(candidate).isSubtypeOf(type) == inverted) {
          return inverted;
        }
      }
      return !inverted;
    }
}
