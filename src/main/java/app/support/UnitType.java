/*
 * Subclass of TypeDefinition that supplies one shared UNIT definition named "Unit", with
 * Functions.NO_OP as its function.
 */
package app.support;

import kotlin.jvm.functions.Function1;

public final class UnitType extends TypeDefinition {
    public static final UnitType UNIT = new UnitType("Unit", Functions.NO_OP);

    public UnitType(String str, Function1 function1) {
        super(str, function1);
    }
}
