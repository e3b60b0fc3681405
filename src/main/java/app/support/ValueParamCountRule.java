/*
 * Rule that accepts a descriptor by the size of the list from h(): empty for NO_VALUE_PARAMS, and
 * exactly one entry for any other count.
 */
package app.support;

public final class ValueParamCountRule extends ValueParamRule {
    public static final ValueParamCountRule NO_VALUE_PARAMS = new ValueParamCountRule("must have no value parameters", 0);
    public static final ValueParamCountRule SINGLE_VALUE_PARAM = new ValueParamCountRule("must have a single value parameter", 1);
    public final int paramCount;

    public ValueParamCountRule(String description, int paramCount) {
        // The base is always given 1 here, whatever paramCount is.
        super(description, 1);
        this.paramCount = paramCount;
    }

    @Override
    public final boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Only 0 is handled specially; any nonzero paramCount checks for exactly one entry.
        switch (this.paramCount) {
            case 0:
                return descriptor.h().isEmpty();
            default:
                return descriptor.h().size() == 1;
        }
    }
}
