/*
 * Acts as the constructor of an error type. Every structural query returns a fixed empty or shared
 * value, so the only per-instance state is a debug string. That string is built once in the
 * constructor from the error kind's message and the format parameters, and toString returns it.
 */
package app.support;


import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorTypeConstructor implements TypeConstructor {
    public final ErrorTypeKind kind;
    public final String[] formatParams;
    public final String debugText;

    public ErrorTypeConstructor(ErrorTypeKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        this.kind = kind;
        this.formatParams = formatParams;

        // Formatting happens in two levels: the kind's message is filled with formatParams first,
        // and that text becomes the single argument of the ERROR_TYPE debug template. For example,
        // a message with one %s and params {"T"} gives the message with T in place of %s, and the
        // template then wraps it.
        String format = ErrorEntity.ERROR_TYPE.getDebugText();
        Object[] args = new Object[1];
        String message = this.kind.getDebugMessage();

        Object[] formatParamsCopy = Arrays.copyOf(this.formatParams, this.formatParams.length);
        // String.format throws if the message has more specifiers than there are parameters; extra
        // parameters are ignored.
        args[0] = String.format(message, Arrays.copyOf(formatParamsCopy, formatParamsCopy.length));
        this.debugText = String.format(format, Arrays.copyOf(args, 1));
    }

    @Override
    public final List getParameters() {
       return EmptyList.INSTANCE;
    }

    @Override
    public final Collection a() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final MemberScope2 u() {
        return (LazyErrorScope) LazyErrorScope.lazyInstance.getValue();
    }

    @Override
    public final ClassifierDescriptor b() {
        ErrorTypeDescriptors.INSTANCE.getClass();
        return ErrorTypeDescriptors.errorClass;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final String toString() {
        return this.debugText;
    }
}
