/*
 * Marker implementing CallableDescriptor.UserDataKey with no members, so instances compare by
 * identity.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class DescriptorUserDataKey
        implements CallableDescriptor.UserDataKey {
}
