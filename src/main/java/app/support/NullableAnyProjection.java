/*
 * Stands for a star projection, a Kotlin type argument read as Any? with out variance. The type is
 * fixed at construction from the built-ins, and refine returns the same object because nothing in
 * it depends on the refiner.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class NullableAnyProjection extends BaseTypeProjection {
    public final SimpleKotlinType nullableAnyType;

    public NullableAnyProjection(KotlinBuiltIns kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleKotlinType anyType = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.checkNotNullExpressionValue(anyType, "getNullableAnyType(...)");
        this.nullableAnyType = anyType;
    }

    @Override
    public TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public KotlinType getType() {
        return this.nullableAnyType;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }
}
