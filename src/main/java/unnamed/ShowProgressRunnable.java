package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.torvolin.android.R;

import in.gov.lordatro.ui.activity.GetYourHealthIDActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDForMobileUserActivity;

/** Shows the "please wait" dialog of a health-ID screen while its request runs (the answer's listener hides it). */
public final class ShowProgressRunnable implements Runnable {
    private final Activity activity;
    private final Context context;

    public ShowProgressRunnable(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.dialog_wait));
        dialog.show();
        if (activity instanceof GetYourHealthIDActivity) {
            ((GetYourHealthIDActivity) activity).progressDialog = dialog;
        } else if (activity instanceof RegisterHealthIDActivity) {
            ((RegisterHealthIDActivity) activity).progressDialog = dialog;
        } else if (activity instanceof RegisterHealthIDForMobileUserActivity) {
            ((RegisterHealthIDForMobileUserActivity) activity).progressDialog = dialog;
        }
    }
}
