package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The button of a dialog on the scanned-credential screen. Index 0 (the expired-QR dialog's "Ok"):
 * the dialog closes and so does the screen, which has no credential to show.
 */
public final class VcDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final int index;

    public VcDialogClickListener(Dialog dialog, Activity activity, int index) {
        this.dialog = dialog;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.index == 0) {
            this.activity.finish();
        }
    }
}
