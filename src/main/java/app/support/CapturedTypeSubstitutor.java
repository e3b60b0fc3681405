/*
 * Maps type constructors to type projections. Only CapturedTypeConstructor keys produce a result;
 * any other key yields null.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.internal.Intrinsics;

public final class CapturedTypeSubstitutor extends ConstructorSubstitution {
    @Override
    public final TypeProjection substitute(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Non-captured keys become null here, so the cast below cannot fail and the method returns
        // null for them.
        if (!(key instanceof CapturedTypeConstructor)) {
            key = null;
        }
        CapturedTypeConstructor capturedTypeConstructor = (CapturedTypeConstructor) key;
        if (capturedTypeConstructor == null) {
            return null;
        }
        // When e().c() is true, the result is a new VarianceProjection over e()'s type with
        // OUT_VARIANCE; otherwise e() is returned unchanged.
        if (capturedTypeConstructor.e().c()) {
            return new VarianceProjection(capturedTypeConstructor.e().getType(), Variance.OUT_VARIANCE);
        }
        return capturedTypeConstructor.e();
    }
    }
