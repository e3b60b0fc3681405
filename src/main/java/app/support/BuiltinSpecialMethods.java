/*
 * For a function descriptor whose name is in the NAMES set, returns what the descriptorUtil lookup
 * finds under the BuiltinMethodsFilter.special filter; any other name returns null without a
 * lookup. isBuiltinSpecialName performs only the set membership test and rejects a null name.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public abstract class BuiltinSpecialMethods extends BuiltinSpecialsBase {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public static boolean isBuiltinSpecialName(Name2 name2) {
        Intrinsics.checkNotNullParameter(name2, "<this>");
        return NAMES.contains(name2);
    }

    public static final FunctionDescriptor getBuiltinSpecialOverride(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        Name2 name = functionDescriptor.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        if (!isBuiltinSpecialName(name)) {
            return null;
        }
        return (FunctionDescriptor) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(functionDescriptor,
                BuiltinMethodsFilter.special);
    }
}
