/*
 * Wraps a SimpleType and marks it as a non-null type parameter; C exposes the wrapped type. Asking
 * A_2 for nullability true unwraps and returns the delegate's own result, while attribute changes
 * through B_2 or z rewrap the updated delegate. f builds a substitution result from a replacement
 * type: a type that is neither a type parameter nor matches TypeUtils.e is returned as is. Any
 * other type is set to nullability false and rewrapped only if it is a type parameter, with
 * flexible types handled bound by bound.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter;

public final class NotNullTypeParameterWrapper extends AbstractKotlinType implements NotNullTypeParameter {
    public final SimpleType delegate;

    public NotNullTypeParameterWrapper(SimpleType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final SimpleType A_2(boolean newNullability) {
        // A request for true drops the wrapper in favour of the delegate's A_2(true); false
        // returns this instance unchanged.
        return newNullability ? this.delegate.A_2(true) : this;
    }

    @Override
    public final SimpleType C() {
        return this.delegate;
    }

    @Override
    public final AbstractKotlinType F(SimpleType delegate) {
        return new NotNullTypeParameterWrapper(delegate);
    }

    @Override
    public final SimpleType B_2(Attributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new NotNullTypeParameterWrapper(this.delegate.B_2(newAttributes));
    }

    @Override
    public final UploadOptionsBuilder z(Attributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Gives the same result as B_2 but typed as UploadOptionsBuilder; both rewrap the
        // delegate's attribute-updated form.
        return new NotNullTypeParameterWrapper(this.delegate.B_2(newAttributes));
    }

    @Override
    public final boolean q() {
        return false;
    }

    @Override
    public final UploadOptionsBuilder f(KotlinTypeRef replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        UploadOptionsBuilder unwrapped = replacement.s();
        // Types that are neither type parameters nor match TypeUtils.e need no wrapping and are
        // returned unchanged.
        if (!TypeUtils.isTypeParameter(unwrapped) && !TypeUtils.e(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof SimpleType) {
            SimpleType prepared = ((SimpleType) unwrapped).A_2(false);
            // Only a type parameter is rewrapped; a type that reached here through TypeUtils.e
            // alone gets just its nullability-false form.
            return !TypeUtils.isTypeParameter(unwrapped) ? prepared : new NotNullTypeParameterWrapper(prepared);
        } else if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            // The two bounds are processed independently, so the lower bound may be wrapped while
            // the upper is not.
            SimpleType lowerBound = flexibleType.lowerBound;
            SimpleType lowerReplacement = lowerBound.A_2(false);
            if (TypeUtils.isTypeParameter(lowerBound)) {
                lowerReplacement = new NotNullTypeParameterWrapper(lowerReplacement);
            }
            SimpleType upperBound = flexibleType.upperBound;
            SimpleType upperReplacement = upperBound.A_2(false);
            if (TypeUtils.isTypeParameter(upperBound)) {
                upperReplacement = new NotNullTypeParameterWrapper(upperReplacement);
            }
            // The two processed bounds are recombined using the attributes of the original
            // unwrapped type.
            return DeviceIdProvider.intersectWithAttributes(ListFactory.listOf(lowerReplacement, upperReplacement), DeviceIdProvider.attributesOf(unwrapped));
        } else {
            // Reached for any unwrapped form that is neither a SimpleType nor a FlexibleType.
            throw new NoWhenBranchMatchedException();
        }
    }
}
