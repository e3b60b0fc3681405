package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity;

/** Shows the search screen's progress dialog while its profile request runs (posted with a delay). */
public class ProgressDialogRunnable implements Runnable {
    private final PullAuthorizedDocumentActivity activity;
    private final Context context;

    public ProgressDialogRunnable(PullAuthorizedDocumentActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        if (activity.progressDialog == null && !activity.isFinishing()) {
            activity.progressDialog = new ProgressDialog(context);
            activity.progressDialog.setMessage("Please wait...");
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
        }
    }
}
