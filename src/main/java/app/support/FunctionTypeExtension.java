/*
 * Every getType() call returns one shared type key, created once during static initialization from
 * this class's Kotlin class.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmFunctionExtension;

public final class FunctionTypeExtension implements KmFunctionExtension {
    public static final KClassKey TYPE = new KClassKey(ReflectionFactoryHolder.factory.kotlinClass(FunctionTypeExtension.class));

    @Override // kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmFunctionExtension
    public final KClassKey getType() {
        return TYPE;
    }
}
