/*
 * Wraps a java.lang.reflect.TypeVariable as a Kotlin reflection JavaTypeParameter. Annotations
 * come from the variable's declared annotations when it is an AnnotatedElement, the name comes
 * from getName, and each bound is wrapped as a ReflectClassifierType. Equality and hashing depend
 * only on the wrapped TypeVariable, so two wrappers of the same variable can be used in each
 * other's place.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public final class ReflectTypeVariable extends ReflectElement implements ReflectJavaAnnotationOwner, JavaTypeParameter {
    public final TypeVariable typeVariable;

    public ReflectTypeVariable(TypeVariable typeVariable) {
        super();
        // Rejects a null variable at construction, so the methods below can dereference it without
        // checks.
        Intrinsics.checkNotNullParameter(typeVariable, "typeVariable");
        this.typeVariable = typeVariable;
    }

    @Override
    
    public final Collection getAnnotations() {
        List list;
        TypeVariable typeVariable = this.typeVariable;
        Annotation[] annotationArr = null;
        // A variable that is not an AnnotatedElement yields an empty list instead of failing.
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement != null) {
            annotationArr = annotatedElement.getDeclaredAnnotations();
        }
        if (annotationArr != null) {
            list = ClassLoaderAnchor.getAnnotations(annotationArr);
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    
    public final Name2 getName() {
        return Name2.identifier(this.typeVariable.getName());
    }

    @Override
    
    public final Collection getUpperBounds() {
        Type[] bounds = this.typeVariable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        ArrayList arrayList = new ArrayList(bounds.length);
        for (Type type : bounds) {
            arrayList.add(new ReflectClassifierType(type));
        }
        // For <T>, getBounds returns just Object. When singleOrNull yields a bound whose
        // reflectType is Object.class, the result is empty; otherwise every wrapped bound is
        // returned.
        ReflectClassifierType bound = (ReflectClassifierType) ListUtils.singleOrNull(arrayList);
        return Intrinsics.areEqual(bound != null ? bound.reflectType : null, Object.class) ? EmptyList.INSTANCE : arrayList;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ReflectTypeVariable) && Intrinsics.areEqual(this.typeVariable, ((ReflectTypeVariable) obj).typeVariable);
    }

    /**
     * Finds a declared annotation by its fully qualified name and returns null when the variable
     * is not an AnnotatedElement.
     */
    @Override
    
    public final JavaAnnotation o(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        TypeVariable typeVariable = this.typeVariable;
        Annotation[] annotationArr = null;
        AnnotatedElement annotatedElement = typeVariable instanceof AnnotatedElement ? (AnnotatedElement) typeVariable : null;
        if (annotatedElement != null) {
            annotationArr = annotatedElement.getDeclaredAnnotations();
        }
        if (annotationArr != null) {
            return ClassLoaderAnchor.findAnnotation(annotationArr, fqName);
        }
        return null;
    }

    /**
     * Matches equals, since both rest only on the wrapped TypeVariable.
     */
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringUtils2.appendClassName(ReflectTypeVariable.class, sb, ": ");
        sb.append(this.typeVariable);
        return sb.toString();
    }
}
