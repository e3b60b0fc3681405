/*
 * Finds the Unsafe singleton by reading Unsafe's static fields through reflection, packaged as a
 * privileged action.
 */
package app.support;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {
    public UnsafeLookupAction() {
    }

    public static Unsafe findUnsafe() throws IllegalAccessException {
        // Returns the first declared field whose static value is an Unsafe; if no field matches,
        // the method returns null.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get((Object) null);
            if ((Unsafe.class).isInstance(value)) {
                return (Unsafe) (Unsafe.class).cast(value);
            }
        }

        return null;
    }

    public Object run() throws IllegalAccessException {
        return findUnsafe();
    }
}
