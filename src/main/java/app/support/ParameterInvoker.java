/*
 * Function that fetches one parameter descriptor when invoked. Each call looks up the element at
 * the stored index through the descriptor, checks that it is not null and casts it to
 * ParameterDescriptor.
 */
package app.support;


import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterInvoker implements Function0 {
    public final int index;
    public final CallableMemberDescriptor descriptor;

    public ParameterInvoker(CallableMemberDescriptor descriptor, int i) {
        this.descriptor = descriptor;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object parameter;

        parameter = this.descriptor.h().get(i);

        Intrinsics.checkNotNullExpressionValue(parameter, "get(...)");
        return (ParameterDescriptor) parameter;
    }
}
