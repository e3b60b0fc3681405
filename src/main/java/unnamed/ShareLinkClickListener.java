package unnamed;

import android.app.Activity;
import android.view.View;

import com.torvolin.android.R;

/** The meta view's share link: offers the app's share message through the system share sheet. */
public final class ShareLinkClickListener implements View.OnClickListener {
    private final Activity activity;

    public ShareLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareHelper.share(activity, activity.getString(R.string.share_subject), activity.getString(R.string.share_app_msg));
    }
}
