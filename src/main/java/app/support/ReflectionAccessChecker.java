/*
 * Checks whether the JVM members behind a Kotlin reflected property, namely its field, getter and,
 * for mutable properties, its setter, all report themselves accessible.
 */
package app.support;

import java.lang.reflect.AccessibleObject;

import kotlin.reflect.KMutableProperty;

public abstract class ReflectionAccessChecker {
    // True unless the backing field, the getter or (for mutable properties) the setter is not accessible.
    public static final boolean isAllAccessible(CallableBase callableBase) {
        // Mutable properties also have their setter checked, while read-only ones stop after the
        // field and getter.
        if (callableBase instanceof KMutableProperty) {
            AccessibleObject field = JvmReflection.javaField(callableBase);
            // A member that is absent (null) counts as accessible; only a present, non-accessible
            // member gives false. Example: no backing field plus an accessible getter returns
            // true.
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject getter = JvmReflection.javaMethod(callableBase.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
            AccessibleObject setter = JvmReflection.javaMethod(((KMutableProperty) callableBase).getSetter());
            if (setter != null && !setter.isAccessible()) {
                return false;
            }
            return true;
        }
        AccessibleObject field = JvmReflection.javaField(callableBase);
        if (field != null && !field.isAccessible()) {
            return false;
        }
        AccessibleObject getter = JvmReflection.javaMethod(callableBase.getGetter());
        if (getter != null && !getter.isAccessible()) {
            return false;
        }
        return true;
    }
}
