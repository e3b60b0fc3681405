/*
 * Caller that writes a reflected field on a receiver fixed at construction, taking the new value
 * from the first call argument.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

import kotlin.reflect.jvm.internal.calls.BoundCaller;

public final class FieldSetterCaller extends FieldAccessorBase implements BoundCaller {
    public final Object receiver;

    public FieldSetterCaller(Field field, boolean requiresInstance, Object receiver) {
        super(field, requiresInstance, false);
        this.receiver = receiver;
    }

    @Override // kotlin.reflect.jvm.internal.calls.Caller
    public final Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        ((Field) this.member).set(this.receiver, ArrayUtils.first(args));
        return DefaultSentinel.INSTANCE;
    }
}
