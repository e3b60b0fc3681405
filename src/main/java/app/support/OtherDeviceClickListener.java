package app.support;

import android.app.Activity;
import android.view.View;

import com.normevik.umangwebview.ui.jeevan_pramaan.OtherDeviceActivity;

/**
 * The other-device screen's buttons: mode 0 is the app bar's back (closes the screen), any other
 * mode the action button (the user goes on with the other device: the screen closes with RESULT_OK).
 */
public final class OtherDeviceClickListener implements View.OnClickListener {
    public final OtherDeviceActivity activity;
    public final int mode;

    public OtherDeviceClickListener(OtherDeviceActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode != 0) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }
}
