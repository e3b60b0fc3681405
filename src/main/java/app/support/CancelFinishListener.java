/*
 * Dialog cancel listener that, when the dialog is cancelled, calls finish() on the field a of the
 * object passed to its constructor.
 */
package app.support;

import android.content.DialogInterface;

public final class CancelFinishListener implements DialogInterface.OnCancelListener {
    public final com.journeyapps.barcodescanner.e activity;

    public CancelFinishListener(com.journeyapps.barcodescanner.e activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.a.finish();
    }
}
