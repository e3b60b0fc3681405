/*
 * Marker key type implementing CallableDescriptor.UserDataKey, with no members of its own.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class CallableUserDataKey2 implements CallableDescriptor.UserDataKey {
}
