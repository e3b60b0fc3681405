/*
 * A Runnable that sets a ContentLoadingProgressBar's visibility when run. Mode 0 hides the bar
 * with GONE, and any other mode, not only 1, shows it with VISIBLE; both the bar and the mode are
 * fixed at construction.
 */
package app.support;

import androidx.core.widget.ContentLoadingProgressBar;
import android.view.View;

public final class ProgressVisibilityTask implements Runnable {
    public final int visibilityMode;
    public final ContentLoadingProgressBar target;

    public ProgressVisibilityTask(ContentLoadingProgressBar target, int visibilityMode) {
        this.visibilityMode = visibilityMode;
        this.target = target;
    }

    public final void run() {
        int mode = this.visibilityMode;

        ContentLoadingProgressBar view = this.target;

        switch (mode) {
            case 0:
                view.setVisibility(View.GONE);
                break;

            default:
                System.currentTimeMillis();
                view.setVisibility(View.VISIBLE);
        }
    }
}
