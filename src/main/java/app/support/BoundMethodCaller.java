/*
 * Calls a reflected method on a receiver fixed at construction, so callers supply only the method
 * arguments.
 */
package app.support;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.calls.BoundCaller;
import kotlin.jvm.internal.Intrinsics;

public final class BoundMethodCaller extends BaseMethodCaller implements BoundCaller {
    public final Object receiver;

    public BoundMethodCaller(Method member, Object receiver) {
        super(member, EmptyList.INSTANCE);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        // checkArguments runs before the call. Method.invoke gets a copy of the array rather than
        // the caller's array, and an exception thrown by the target method reaches the caller
        // wrapped in InvocationTargetException.
        checkArguments(args);
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        return this.method.invoke(this.receiver, argsCopy);
    }
}
