package app.support;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.normevik.umangwebview.ui.UmangWebActivity;

/**
 * Run on the UI thread when the web page's full-screen view opens (kind 0) or closes (kind 1): the
 * screen stays on and may turn with the device while it is open, and goes back to the normal
 * orientation and screen timeout when it closes.
 */
public final class FullscreenUiTask implements Runnable {
    public final UmangChromeClient client;
    public final int kind;

    public FullscreenUiTask(UmangChromeClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UmangWebActivity activity = client.activity;
        if (kind == 0) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
