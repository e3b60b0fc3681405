/*
 * Integer constant whose built-in type is the module's primitive INT type, found by looking up
 * PrimitiveType.INT among the module's built-ins after a non-null check on module.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class PrimitiveIntDescriptor extends IntegerConstant {
    public PrimitiveIntDescriptor(int value) {
        super(value);
    }

    @Override
    public final ValueType getBuiltInType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInTypes builtInTypes = module.u();
        SimpleValueType intType = builtInTypes.getPrimitiveType(PrimitiveType.INT);
        // A missing INT type never comes back as null: reportNull is called, and throw null then
        // ends the call with a NullPointerException.
        if (intType == null) {
            BuiltInTypes.reportNull(59);
            throw null;
        }
        return intType;
    }
}
