/*
 * Calls a method by reflection with a fixed receiver placed in front of the caller's arguments.
 * The constructor drops the method's first generic parameter type before passing the types to
 * FieldAccessorBase. call then rebuilds the full argument list by putting boundReceiver first.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.calls.BoundCaller;

public final class BoundMethodCaller2 extends FieldAccessorBase implements BoundCaller {
    public final Object boundReceiver;
    public final boolean isBound;

    /**
     * Example: parameters (Receiver, String, int) give [String, int], while zero or one parameter
     * gives an empty array.
     */
    private static Type[] dropReceiverTypes(Method method) {
        Type[] types = method.getGenericParameterTypes();
        NullChecks.checkValueNotNull(types, "getGenericParameterTypes(...)");
        if (types.length <= 1) {
            return new Type[0];
        }
        return (Type[]) ArrayUtils.copyRange(1, types.length, types);
    }

    public BoundMethodCaller2(Method method, boolean z, Object obj) {
        super(method, false, dropReceiverTypes(method));
        this.isBound = z;
        this.boundReceiver = obj;
    }

    @Override // kotlin.reflect.jvm.internal.calls.BoundCaller
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        NullChecks.checkParameterNotNull(args, "args");
        checkArguments(args);
        ArgumentBuilder fullArgs = new ArgumentBuilder(2);
        fullArgs.add(this.boundReceiver);
        fullArgs.addSpread(args);
        ArrayList list = fullArgs.list;
        // The instance passed is null and the receiver goes in as the first argument, so args [a,
        // 3] become [boundReceiver, a, 3].
        return callMethod(null, list.toArray(new Object[list.size()]));
    }
}
