/*
 * Supplies annotations from a list built by the storage manager's lazy value. The list is only
 * computed when isEmpty or iterator is first used, and both methods read the same stored result.
 */
package app.support

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.getValue

internal open class LazyAnnotations(
    storageManager: StorageManager,
    computation: () -> List<AnnotationDescriptor>
) : Annotations {
    private val annotations by storageManager.createLazyValue(computation)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()
}
