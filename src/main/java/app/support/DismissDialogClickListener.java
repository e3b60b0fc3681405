package app.support;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Every branch dismisses the same dialog (index 0 the identity screen's, 1 the security-PIN screen's,
 * any other the sign-in screen's).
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
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
