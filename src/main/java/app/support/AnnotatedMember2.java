/*
 * Abstract base for a reflected member that exposes its annotations, modifiers, name and resolved
 * Jackson type; subclasses supply every accessor, and isPublic is the only behavior implemented
 * here, testing the bits returned by getModifiers.
 */
package app.support;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Modifier;

public abstract class AnnotatedMember2
{
    public AnnotatedMember2()
    {
    }

    public abstract AnnotatedElement getAnnotated();

    public abstract Annotation getAnnotation(Class cls);

    public abstract int getModifiers();

    public abstract String getName();

    public abstract Class<?> getRawType();

    public abstract JavaType getType();

    public abstract boolean hasAnnotation(Class cls);

    public abstract boolean hasOneOf(Class[] aclass);

    public boolean isPublic()
    {
        return Modifier.isPublic(getModifiers());
    }

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract String toString();

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public AnnotatedMember2(int i)
    {
    }
}
