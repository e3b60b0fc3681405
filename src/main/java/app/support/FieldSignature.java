/*
 * Describes a reflected field as a string: the formatted field name, then the literal "()", then
 * the descriptor of the field's type from TypeDescriptors.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

public final class FieldSignature extends MemberSignature {
    public final Field field;

    public FieldSignature(Field field) {
        this.field = field;
    }

    @Override
    public final String describe() {
        Field field = this.field;
        String name = field.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Formatting is applied to the name only; the type part comes from the field's declared
        // class.
        String out = NameFormatter.format(name);
        Class fieldType = field.getType();
        Intrinsics.checkNotNullExpressionValue(fieldType, "getType(...)");
        return out + "()" + TypeDescriptors.describe(fieldType);
    }
}
