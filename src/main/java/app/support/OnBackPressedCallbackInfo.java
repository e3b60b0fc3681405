/*
 * Pairs a required callback with an optional LifecycleOwner in a value object whose equals,
 * hashCode and toString all cover both fields.
 */
package app.support;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCallbackInfo {
    public final ExpandableGroup callback;
    public final LifecycleOwner owner;

    public OnBackPressedCallbackInfo(LifecycleOwner lifecycleOwner, ExpandableGroup hierarchy) {
        // A null callback throws here, naming the parameter "callback", while owner may be null.
        Intrinsics.checkNotNullParameter(hierarchy, "callback");
        this.callback = hierarchy;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackPressedCallbackInfo)) {
            return false;
        }

        OnBackPressedCallbackInfo that = (OnBackPressedCallbackInfo) other;
        if (!Intrinsics.areEqual(this.callback, that.callback)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two entries with null owners match when their
        // callbacks match.
        if (!Intrinsics.areEqual(this.owner, that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // callback is non-null after construction, so its hashCode is called directly. The result
        // is 31 * callback.hashCode() plus the owner's hash, or plus 0 for a null owner.
        int result = this.callback.hashCode();

        result = result * 31;
        LifecycleOwner provider = this.owner;

        return result + (provider == null ? 0 : provider.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
