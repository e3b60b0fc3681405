package unnamed;

import com.torvolin.android.ui.webtemplate.ActivityProfileTemplate;

/**
 * Run by the profile template screen shortly after it starts: loads the page again when a template call has
 * flagged it (doReloadWeb, set when new data was written for the page).
 */
public class DelayedLoader implements Runnable {
    private final ActivityProfileTemplate activity;

    public DelayedLoader(ActivityProfileTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.doReloadWeb) {
            activity.doReloadWeb = false;
            activity.reloadWeb();
        }
    }
}
