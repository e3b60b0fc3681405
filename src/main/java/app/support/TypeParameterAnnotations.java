/*
 * Extension object for a Kotlin metadata type parameter that carries a mutable list of
 * annotations, empty at creation. getType returns the single static TYPE key, built once from this
 * class's KClass and shared by all instances.
 */
package app.support;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmTypeParameterExtension;

public final class TypeParameterAnnotations implements KmTypeParameterExtension {
    public static final KClassKey TYPE = new KClassKey(ReflectionFactoryHolder.factory.createKotlinClass(TypeParameterAnnotations.class));
    public final ArrayList annotations;

    public TypeParameterAnnotations() {
        this.annotations = new ArrayList();
    }

    @Override
    public final KClassKey getType() {
        return TYPE;
    }
}
