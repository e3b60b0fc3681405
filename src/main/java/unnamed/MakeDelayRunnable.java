package unnamed;

import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

import android.content.Context;

/** RegisterHealthIDActivity.makeDelay's runnable: the screen's "please wait" dialog, once the request is under way. */
public final class MakeDelayRunnable implements Runnable {
    private final RegisterHealthIDActivity activity;
    private final Context context;

    public MakeDelayRunnable(RegisterHealthIDActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        new ShowProgressRunnable(activity, context).run();
    }
}
