/*
 * Annotation descriptor whose argument map is computed lazily. The constructor takes the
 * StorageManager from the holder's primary components and wraps LazyComputations.valueArguments in
 * a lazy value, and allValueArguments delegates to it.
 */
package app.support

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class JavaAnnotationDescriptor(annotation: JavaAnnotation?, c: AliasHolder) :
    LazyAnnotationBase(c, annotation, AnnotationFqNames.descriptorFqName) {
    val lazyValueArguments: NotNullLazyValue<Map<*, *>>
    init {
        val primary = c.primary as ResolverComponents
        val defaultDispatcher = primary.storageManager as StorageManager
        // This only creates the lazy value; the computation is not run here.
        lazyValueArguments = defaultDispatcher.createLazyValue(LazyComputations.valueArguments)
    }
    override val allValueArguments: Map<*, *> by lazyValueArguments
}
