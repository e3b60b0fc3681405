/*
 * Base for mappers that turn a KotlinType into a TypeProjection. Subclasses supply only
 * createProjection. The other hooks default to pass-through: nothing is captured or
 * star-projected, and annotations and top-level types come back unchanged. DEFAULT is a shared
 * NoOpTypeMapper, which isDefaultInstance detects by its type.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionMapper {
    public static final NoOpTypeMapper DEFAULT = new NoOpTypeMapper();

    public abstract TypeProjection createProjection(KotlinType kotlinType);

    public boolean isCaptured() {
        return false;
    }

    public boolean isStarProjection() {
        return false;
    }

    public Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return annotations;
    }

    public boolean isDefaultInstance() {
        // Any NoOpTypeMapper instance counts as default, not only DEFAULT itself.
        return this instanceof NoOpTypeMapper;
    }

    public KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return topLevelType;
    }
}
