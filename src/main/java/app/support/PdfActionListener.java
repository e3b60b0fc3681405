/*
 * Click handler for the PDF viewer screen, where the action code chooses the behaviour: 0 runs the
 * viewer's primary action, 1 starts a download, 2 opens the user profile dialog, and any other
 * code goes back. On Android versions below API 33, actions 0 and 1 first check storage
 * permissions. If one is missing, they request the permissions with request code 222 and stop
 * early.
 */
package app.support;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.issueddoc.ActivityViewPdf;

public final class PdfActionListener implements View.OnClickListener {
    public final int action;
    public final ActivityViewPdf activity;

    public PdfActionListener(ActivityViewPdf activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                Activity host = (Activity) activity.getActivityContext();
                // Below API 33 the legacy storage permissions must be granted first
                if (Build.VERSION.SDK_INT < 33) {
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    for (String permission : permissions) {
                        // A result other than 0 (PERMISSION_GRANTED) means the permission is
                        // missing. Both permissions are then requested together and the click is
                        // dropped, so the user has to tap again after granting them.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(host, permission) != 0) {
                            host.requestPermissions(permissions, 222);
                            ToastUtils.showMessage(activity.getActivityContext(),
                                    StringResources.localize("Please grant the storage permission"));
                            return;
                        }
                    }
                }
                activity.handlePrimaryAction();
            }

            case 1 -> {
                // Set before the permission check, so the value stays recorded even when the
                // download stops because of a missing permission.
                activity.actionSource = "download_button";
                Activity host = (Activity) activity.getActivityContext();
                // Below API 33 the legacy storage permissions must be granted first
                if (Build.VERSION.SDK_INT < 33) {
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    for (String permission : permissions) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(host, permission) != 0) {
                            host.requestPermissions(permissions, 222);
                            ToastUtils.showMessage(activity.getActivityContext(),
                                    StringResources.localize("Please grant the storage permission"));
                            return;
                        }
                    }
                }
                activity.handleDownload();
            }

            case 2 -> Common.showUserProfileDialog(activity);
            // Any code other than 0 to 2 lands here and acts like the back button.
            default -> activity.onBackPressed();
        }
    }
}
