/*
 * Obtains the sun.misc.Unsafe instance by reflection. It scans Unsafe's declared fields and
 * returns the first one whose static value is an Unsafe. run lets the lookup be passed as a
 * PrivilegedExceptionAction.
 */
package app.support;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccess implements PrivilegedExceptionAction {
   public static Unsafe getUnsafe() throws IllegalAccessException {
      Field[] fields = Unsafe.class.getDeclaredFields();

      for(Field field : fields) {
         field.setAccessible(true);
         // Passing null reads the field as static.
         Object fieldValue = field.get(null);
         if (Unsafe.class.isInstance(fieldValue)) {
            return Unsafe.class.cast(fieldValue);
         }
      }

      // Reached only when no declared field holds an Unsafe.
      throw new NoSuchFieldError("the Unsafe");
   }

   @Override
   public final Object run() throws IllegalAccessException {
      return getUnsafe();
   }
}
