/*
 * Handles clicks on dialog buttons, choosing the action by a mode fixed at construction. Mode 17
 * only dismisses a plain dialog. Mode 0 acts on the custom dialog's type: it opens app settings, a
 * store page or location settings, then dismisses. Any other mode calls the page script's failure
 * callback when the type is LOCATION_DISABLE, then dismisses.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.normevik.umangwebview.ui.CustomDialog;
import com.normevik.umangwebview.ui.UmangWebActivity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only mode 17 may come from the plain-dialog constructor, because every other mode reads
     * fields of the custom dialog.
     */
    public final int mode;
    public final CustomDialog dialog;
    public final Dialog plainDialog;

    public DialogClickListener(CustomDialog customDialog, int mode) {
        this.mode = mode;
        this.dialog = customDialog;
        this.plainDialog = null;
    }

    public DialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = null;
        this.plainDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CustomDialog customDialog = this.dialog;
        switch (mode) {
            case 17:
                // The upload list's delete confirmation: Cancel only closes the dialog.
                plainDialog.dismiss();
                return;
            case 0:
                UmangWebActivity umangWebActivity = customDialog.activity;
                // With no attached activity no intent is started, but the dialog is still
                // dismissed.
                if (umangWebActivity != null) {
                    String type = customDialog.dialogType;
                    umangWebActivity.getClass();
                    // The getClass calls throw NullPointerException on a null activity or type
                    // before the switch runs.
                    type.getClass();
                    // Type strings not listed start nothing.
                    switch (type) {
                        case "PERMISSION":
                            // Sets returningFromSettings, then opens this app's details page in
                            // system settings through a package URI built from the activity's own
                            // package name.
                            umangWebActivity.returningFromSettings = true;
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", umangWebActivity.getPackageName(), null));
                            umangWebActivity.startActivity(intent);
                            break;
                        case "FBREADER":
                            // Opens a fixed store URL with a VIEW intent.
                            umangWebActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.geometerplus.zlibrary.ui.android")));
                            break;
                        case "LOCATION_DISABLE":
                            umangWebActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                            break;
                    }
                }
                customDialog.dismiss();
                return;
            default:
                Activity activity = customDialog.activity;
                if (activity != null) {
                    String dialogType = customDialog.dialogType;
                    dialogType.getClass();
                    // Only LOCATION_DISABLE triggers the script. It runs on the UI thread and
                    // calls the function named by failureCallback with "F" and an empty second
                    // argument.
                    if (dialogType.equals("LOCATION_DISABLE")) {
                        activity.runOnUiThread(() -> ((UmangWebActivity) activity).runScript("javascript:" + UmangWebActivity.failureCallback + "(\"F\",\"\")"));
                    }
                }
                customDialog.dismiss();
                return;
        }
    }
}
