/*
 * A Runnable posted for an MPINActivity; the action code fixed at construction decides whether it
 * moves focus to one of the four PIN input fields or calls handlePostedAction. Each focus case
 * reads the activity's binding when it runs, not when it is created, so the runnable must not run
 * before binding has been assigned.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import in.gov.torvolin.views.settings.applock.MPINActivity;

public final class MpinFocusRunnable implements Runnable {
    public final int action;
    public final MPINActivity activity;

    public MpinFocusRunnable(MPINActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        MPINActivity mPINActivity = this.activity;
        // Codes 0 and 4 both focus the first field, 1 and the default both focus the second, 2
        // focuses the third and 3 the fourth; any code outside 0 to 5, negatives included, falls
        // to the default.
        switch (action) {
            case 0: {
                ActivityMpinBinding binding = mPINActivity.binding;
                if (binding != null) {
                    binding.firstInputField.requestFocus();
                    return;
                } else {
                    // A null binding means it was never initialized; the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException naming binding, so the throw null after
                    // it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                ActivityMpinBinding binding = mPINActivity.binding;
                if (binding != null) {
                    binding.secondInputField.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                ActivityMpinBinding binding = mPINActivity.binding;
                if (binding != null) {
                    binding.thirdInputField.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                ActivityMpinBinding binding = mPINActivity.binding;
                if (binding != null) {
                    binding.fourthInputField.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4: {
                ActivityMpinBinding binding = mPINActivity.binding;
                if (binding != null) {
                    binding.firstInputField.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case  5: {
                // Reads a static field so MPINActivity is initialized before the call.
                int ignored = MPINActivity.classInit;
                // This is the only case that does not read binding, so it can run before binding
                // is set.
                mPINActivity.handlePostedAction();
                return;
            }
            default: {
                ActivityMpinBinding binding = mPINActivity.binding;
                if (binding != null) {
                    binding.secondInputField.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
