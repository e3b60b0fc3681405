/*
 * An empty marker type that implements CallableDescriptor.UserDataKey.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class CallableUserDataKey implements CallableDescriptor.UserDataKey {
}
