package app.support;

import android.view.View;

import in.gov.torvolin.views.login.EnterIdentityActivity;
import in.gov.torvolin.views.login.EnterSecurityPinActivity;
import in.gov.torvolin.views.login.LoginSignupActivity;

/**
 * Every branch dismisses the same dialog; the branches differ only in which activity's static
 * field they read first.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final int index;
    public final BottomSheetDialog dialog;

    public DismissDialogClickListener(BottomSheetDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 or 1 takes the LoginSignupActivity branch.
        switch (this.index) {
            case 0:
                int identityInit = EnterIdentityActivity.$r8$clinit;
                this.dialog.dismiss();
                break;
            case 1:
                int securityPinInit = EnterSecurityPinActivity.$r8$clinit;
                this.dialog.dismiss();
                break;
            default:
                int loginSignupInit = LoginSignupActivity.$r8$clinit;
                this.dialog.dismiss();
        }
    }
}
