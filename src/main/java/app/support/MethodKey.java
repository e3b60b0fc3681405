package app.support;

import java.lang.reflect.Method;

public final class MethodKey {

    public final Method method;
    public final int variant;
	/**
     * A key made of a method's name and a variant number. The method is made accessible.
     *
     * @param method  The target method.
     * @param variant A number compared together with the method's name.
     */
    public MethodKey(Method method, int variant) {
        this.variant = variant;
        this.method = method;
        // setAccessible runs in the constructor, so creating a key can throw if access is denied.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MethodKey)) return false;
        MethodKey it = (MethodKey) o;
        // Only the name and variant are compared. Overloads with the same name, or same-named
        // methods from different classes, are equal keys.
        return this.variant == it.variant && method.getName().equals(it.method.getName());
    }

    @Override
    public final int hashCode() {
        // This hash matches equals. For example, variant 2 with name "run" hashes to 62 +
        // "run".hashCode().
        return variant * 31 + method.getName().hashCode();
    }
}
