package unnamed;

import android.accounts.AccountManager;
import android.os.SystemClock;
import android.view.View;

import com.torvolin.android.MainApp;
import com.torvolin.android.ui.activity.dashboard.activity.PreviewMPopDocsActivity;

/**
 * The preview's "access" button (pre-login): signs in through the app's account (as the start
 * screen's sign-in button does). Clicks within 1000 ms of the last accepted one are ignored.
 */
public class AccessDigilockerClickListener implements View.OnClickListener {
    private final PreviewMPopDocsActivity activity;

    public AccessDigilockerClickListener(PreviewMPopDocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1000) {
            return;
        }
        activity.lastClickTime = SystemClock.elapsedRealtime();
        AccountManager.get(activity).addAccount(MainApp.getAccountType(), null, null, null, activity, null, null);
    }
}
