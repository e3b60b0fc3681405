/*
 * Key that pairs a set of nh5 parameters with an optional yu path derived from them. Equality and
 * hashing use only params, so two keys with equal parameters match whatever their path.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class TransformKey extends cn4 {

    public final yu transform;
    public final nh5 params;

    public TransformKey(nh5 params) {
        this.params = params;
        long radius1 = params.h;
        long radius4 = params.e;
        long radius3 = params.f;
        long radius2 = params.g;
        // The path is built only when the four radii differ in their yb1.b or yb1.c component.
        // Example: equal values for all four leave transform null, while one radius differing in
        // either component gives a path from o07.a() filled by c(params).
        boolean equalFirstComponents = yb1.b(radius1) == yb1.b(radius2)
                && yb1.b(radius2) == yb1.b(radius3)
                && yb1.b(radius3) == yb1.b(radius4);
        boolean equalSecondComponents = yb1.c(radius1) == yb1.c(radius2)
                && yb1.c(radius2) == yb1.c(radius3)
                && yb1.c(radius3) == yb1.c(radius4);
        yu path = null;
        if (!equalFirstComponents || !equalSecondComponents) {
            yu roundedPath = o07.a();
            roundedPath.c(params);
            path = roundedPath;
        }
        this.transform = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransformKey)) {
            return false;
        }
        nh5 otherParams = ((TransformKey) o).params;
        if (!Intrinsics.areEqual(this.params, otherParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }
}
