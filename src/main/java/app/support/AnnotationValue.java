/*
 * Wraps one AnnotationArgument as an immutable value whose equality, hash code and string form all
 * come from that argument alone.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationValue extends AbstractMarker11 {
    public final AnnotationArgument value;

    public AnnotationValue(AnnotationArgument value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationValue)) {
            return false;
        }
        AnnotationValue annotationValue = (AnnotationValue) obj;
        // The comparison accepts nulls, but hashCode calls value.hashCode() directly, so value
        // must be non-null for hashing.
        if (!Intrinsics.areEqual(this.value, annotationValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnotationValue(" + this.value + ')';
    }
}
