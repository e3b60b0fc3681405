/*
 * Runnable that dismisses the progress dialog held by a CredentialWalletActivity. Both branches of
 * the kind switch run the same steps.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import in.gov.torvolin.views.vcredentials.CredentialWalletActivity;

/**
 * Dismisses the progress dialog of a credential wallet screen.
 */
public final class ProgressHider implements Runnable {
    public final CredentialWalletActivity activity;
    public final int kind;

    public ProgressHider(CredentialWalletActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // progressBar is a late-initialized property. If it is still null, Kotlin's
                // UninitializedPropertyAccessException is thrown and nothing is dismissed.
                CallbackAdapter progressBar = this.activity.progressBar;
                if (progressBar != null) {
                    progressBar.dismissDialog();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    // Never reached, because the call above always throws; it ends the branch for
                    // the compiler.
                    throw null;
                }
            default:
                CallbackAdapter progressBar2 = this.activity.progressBar;
                if (progressBar2 != null) {
                    progressBar2.dismissDialog();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
        }
    }
}
