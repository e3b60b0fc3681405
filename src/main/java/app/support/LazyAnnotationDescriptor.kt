/*
 * Describes an annotation whose argument map is built lazily through the storage manager. Only
 * named arguments whose value resolves are kept.
 */
package app.support

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

class LazyAnnotationDescriptor(
        annotation: JavaAnnotation,
        c: AliasHolder
) : LazyAnnotationBase(c, annotation, KnownFqNames.describedAnnotation) {

    override val allValueArguments by c.components.storageManager.createLazyValue {
        annotation.arguments.mapNotNull { argument ->
            val name = argument.name ?: return@mapNotNull null
            resolveAnnotationArgument(name, argument)?.let { name to it }
        }.toMap()
    }

}
