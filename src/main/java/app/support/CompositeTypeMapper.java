/*
 * Combines two type projection mappers into one by running them as a pipeline. Annotation
 * filtering and top-level type preparation feed the first mapper's output into the second. A
 * projection comes from the first mapper unless it yields null, and each flag is true when either
 * mapper reports it.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CompositeTypeMapper extends TypeProjectionMapper {
    public final TypeProjectionMapper first;
    public final TypeProjectionMapper second;

    public CompositeTypeMapper(TypeProjectionMapper typeProjectionMapper, TypeProjectionMapper typeProjectionMapper2) {
        this.first = typeProjectionMapper;
        this.second = typeProjectionMapper2;
    }

    @Override
    public final boolean isCaptured() {
        return this.first.isCaptured() || this.second.isCaptured();
    }

    @Override
    public final boolean isStarProjection() {
        return this.first.isStarProjection() || this.second.isStarProjection();
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        NullChecks.checkParameterNotNull(annotations, "annotations");
        // Order matters: the second mapper only sees the annotations the first one kept or
        // changed.
        return this.second.filterAnnotations(this.first.filterAnnotations(annotations));
    }

    @Override
    public final TypeProjection createProjection(TypeModel type) {
        TypeProjection projection = this.first.createProjection(type);
        // A null from the first mapper means no projection, so the second gets the same type as a
        // fallback.
        return projection == null ? this.second.createProjection(type) : projection;
    }

    @Override
    public final TypeModel prepareTopLevelType(TypeModel topLevelType, Variance position) {
        NullChecks.checkParameterNotNull(topLevelType, "topLevelType");
        NullChecks.checkParameterNotNull(position, "position");
        return this.second.prepareTopLevelType(this.first.prepareTopLevelType(topLevelType, position), position);
    }
}
