/*
 * At class load, computes one flag by comparing type parameter X with a reflective lookup.
 */
package app.support;

public abstract class GenericsCheck<X> {
    public static final boolean isTypeParameterErased = !GenericsCheck.class.getTypeParameters()[0].equals(com.google.common.reflect.c.e(GenericsCheck.class, "X"));
}
