/*
 * An extra overridability rule, declared for contract BOTH, that decides only between two
 * properties with the same name and answers UNKNOWN otherwise.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public final class PropertyOverridabilityCondition implements ExternalOverridabilityCondition {

    @Override
    public ExternalOverridabilityCondition.Contract getContract() {
        return ExternalOverridabilityCondition.Contract.BOTH;
    }

    @Override
    public ExternalOverridabilityCondition.Result isOverridable(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor, ClassDescriptor classDescriptor) {
        // Null descriptors are rejected before any check.
        KtUtils.requireParam(superDescriptor, "superDescriptor");
        KtUtils.requireParam(subDescriptor, "subDescriptor");
        if (subDescriptor instanceof PropertyDescriptor && superDescriptor instanceof PropertyDescriptor) {
            if (!KtUtils.isEqual(((PropertyDescriptor) subDescriptor).getName(), ((PropertyDescriptor) superDescriptor).getName())) {
                return ExternalOverridabilityCondition.Result.UNKNOWN;
            }
            // If both are field properties the result is OVERRIDABLE, and if exactly one is, it is
            // INCOMPATIBLE. For example, a field property paired with a non-field property of the
            // same name is refused, while two non-field properties stay UNKNOWN.
            if (KtUtils.isFieldProperty((PropertyDescriptor) subDescriptor) && KtUtils.isFieldProperty((PropertyDescriptor) superDescriptor)) {
                return ExternalOverridabilityCondition.Result.OVERRIDABLE;
            }
            if (KtUtils.isFieldProperty((PropertyDescriptor) subDescriptor) || KtUtils.isFieldProperty((PropertyDescriptor) superDescriptor)) {
                return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
            }
            return ExternalOverridabilityCondition.Result.UNKNOWN;
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN;
    }
}
