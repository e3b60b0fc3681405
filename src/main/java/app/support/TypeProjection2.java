/*
 * Value object pairing a variance with a type for a type argument; STAR, with both null, stands
 * for the star projection.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.km.KmVariance;

public final class TypeProjection2 {
    public static final TypeProjection2 STAR = new TypeProjection2(null, null);
    public final KmVariance variance;
    public final TypeModel type;

    public TypeProjection2(KmVariance variance, TypeModel type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeProjection2)) {
            return false;
        }
        TypeProjection2 typeProjection2 = (TypeProjection2) other;
        // Variances are compared by reference; type uses null-safe equals.
        if (this.variance != typeProjection2.variance) {
            return false;
        }
        return Intrinsics.areEqual(this.type, typeProjection2.type);
    }

    @Override
    public final int hashCode() {
        KmVariance kmVariance = this.variance;
        // Null fields hash as 0, so STAR hashes to 0; otherwise the result is the variance hash
        // times 31 plus the type hash.
        int result = (kmVariance == null ? 0 : kmVariance.hashCode()) * 31;
        TypeModel type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the text KmTypeProjection.
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }
}
