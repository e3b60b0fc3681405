/*
 * Finds the Unsafe instance by scanning Unsafe's declared fields reflectively for a value of that
 * type; run lets the lookup be invoked as a privileged action.
 */
package app.support;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    // Looks through Unsafe's static fields for its singleton instance.
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Class<Unsafe> unsafeClass = Unsafe.class;
            Object value = field.get(null);
            if (unsafeClass.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }

        // Reached only when no declared field yields an Unsafe instance.
        throw new NoSuchFieldError("the Unsafe");
    }
}
