/*
 * Value type named "Int", whose shared INT instance converts values through the int converter.
 */
package app.support;

import kotlin.jvm.functions.Function1;

public final class IntType extends ValueType {
    public static final IntType INT = new IntType("Int", TypeConverters.intConverter);

    public IntType(String name, Function1 block) {
        super(name, block);
    }
}
