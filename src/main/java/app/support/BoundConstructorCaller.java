/*
 * Invokes a constructor with a fixed receiver bound as its first argument, so callers pass only
 * the remaining arguments. The constructor hands the declaring class and a trimmed parameter-type
 * list to the base caller. call checks the given arguments, then builds the full argument array
 * before newInstance. The kind fixed at construction decides both which parameter types are
 * exposed and whether a trailing null is appended.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.calls.BoundCaller;

public final class BoundConstructorCaller extends CallerBase implements BoundCaller {
    public final int kind;
    public final Object receiver;

    public BoundConstructorCaller(Constructor constructor, Object obj, int i) {
        super(constructor, declaringClassOf(constructor), null, parameterTypesOf(constructor, i));
        this.kind = i;
        this.receiver = obj;
    }

    private static Class declaringClassOf(Constructor constructor) {
        Class declaringClass = constructor.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
        return declaringClass;
    }

    /**
     * Kind 1 exposes every generic parameter type. Any other kind exposes only the middle ones: a
     * constructor typed (A, B, C, D) exposes (B, C), and one with two or fewer types exposes none.
     */
    private static Type[] parameterTypesOf(Constructor constructor, int i) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");
        if (i == 1) {
            return genericParameterTypes;
        }
        // Drops the first and the last parameter type
        return genericParameterTypes.length <= 2 ? new Type[0]
                : (Type[]) ArrayUtils.copyRange(1, genericParameterTypes.length - 1, genericParameterTypes);
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Both branches put the bound receiver first. Kind 0 also ends with null, so for exposed
        // types (B, C) a call with [b, c] runs newInstance(receiver, b, c, null). Every other kind
        // runs newInstance(receiver, b, c).
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(objArr, "args");
                checkArguments(objArr);
                Object obj = this.member;
                ArgumentBuilder argumentBuilder = new ArgumentBuilder(3);
                argumentBuilder.add(this.receiver);
                argumentBuilder.addAll(objArr);
                // Fills the last constructor parameter, the one that parameterTypesOf hid from
                // callers.
                argumentBuilder.add(null);
                return ((Constructor) obj).newInstance(((ArrayList) argumentBuilder.values).toArray(new Object[((ArrayList) argumentBuilder.values).size()]));
            default:
                Intrinsics.checkNotNullParameter(objArr, "args");
                checkArguments(objArr);
                Object obj2 = this.member;
                ArgumentBuilder argumentBuilder2 = new ArgumentBuilder(2);
                argumentBuilder2.add(this.receiver);
                argumentBuilder2.addAll(objArr);
                return ((Constructor) obj2).newInstance(((ArrayList) argumentBuilder2.values).toArray(new Object[((ArrayList) argumentBuilder2.values).size()]));
        }
    }
}
