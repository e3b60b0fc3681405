/*
 * Holds a fixed set of two qualified annotation names from kotlin.internal.
 */
package app.support;

import java.util.Set;

public abstract class KotlinInternalAnnotations {
    public static final Set annotationNames = ArrayUtils.toSet(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});

}
