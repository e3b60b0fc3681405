package unnamed;

import android.app.Activity;
import android.view.View;

import com.torvolin.android.R;

/** "Share" on the Aadhaar card: shares the app's share text. */
public class AadhaarShareListener implements View.OnClickListener {
    private final Activity activity;

    public AadhaarShareListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareHelper.share(activity, activity.getString(R.string.share_subject), activity.getString(R.string.share_app_msg));
    }
}
