/*
 * Builds one Kotlin ReflectionFactory when the class loads, preferring ReflectionFactoryImpl and
 * falling back to the base ReflectionFactory, and also holds one shared empty KClass array.
 */
package app.support;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public abstract class ReflectionFactoryHolder {

    public static final ReflectionFactory factory;

    public static final KClass[] emptyKClassArray;

    static {
        ReflectionFactory reflectionFactory;
        try {
            // lets the catch below list ClassNotFoundException
            if (false) {
                throw (ClassNotFoundException) null;
            }
            reflectionFactory = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Any of these failures leaves null, so the check below substitutes the base factory
            // and factory is never null.
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
        emptyKClassArray = new KClass[0];
    }
}
