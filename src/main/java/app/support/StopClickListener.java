package app.support;

import android.app.Activity;
import android.content.DialogInterface;

/** The "Stop" button of the security warning: closes every screen of the app. */
public final class StopClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public StopClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
