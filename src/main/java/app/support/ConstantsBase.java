/*
 * Abstract base that adds the constant NONE, zero, to BuiltinSpecialsBase.
 */
package app.support;

public abstract class ConstantsBase extends BuiltinSpecialsBase {
    public static final int NONE = 0;
}
