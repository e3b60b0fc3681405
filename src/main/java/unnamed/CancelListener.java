package unnamed;

import android.content.DialogInterface;

/** "Cancel" of the unexpected-error dialog: nothing is sent and the collected details are dropped. */
public final class CancelListener implements DialogInterface.OnClickListener {
    private final ErrorReporter reporter;

    public CancelListener(ErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        reporter.details.clear();
        dialog.dismiss();
    }
}
