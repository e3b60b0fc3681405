/*
 * Listens for download broadcasts for SelectVCIssuerActivity and moves the activity on once the
 * download it waits for has finished.
 */
package app.support;

import kotlin.text.StringsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import in.gov.torvolin.views.vcredentials.SelectVCIssuerActivity;

/**
 * Mode 0 reacts only to issued_child_downloaded (FetchIssuedDocChildService is done) and calls
 * proceedAfterPull at once. Any other mode reacts only to issued_downloaded_vc. Broadcasts with
 * other actions are ignored.
 */
public final class VcDownloadReceiver extends BroadcastReceiver {
    public final int mode;
    public final SelectVCIssuerActivity activity;

    /**
     * mode picks the action that is handled, and the same activity receives the callback in either
     * mode.
     */
    public VcDownloadReceiver(SelectVCIssuerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.mode;
        SelectVCIssuerActivity selectVCIssuerActivity = this.activity;
        switch (i) {
            case 0:
                // In both modes, both arguments are checked for null before the action is read.
                NullChecks.checkParameterNotNull(context, "context");
                NullChecks.checkParameterNotNull(intent, "intent");
                // Action names are compared case-sensitively, and a null action matches neither
                // branch.
                if (StringsKt.equals(intent.getAction(), "issued_child_downloaded", false)) {
                    int flags = SelectVCIssuerActivity.defaultFlags;
                    selectVCIssuerActivity.proceedAfterPull();
                    return;
                }
                return;
            default:
                NullChecks.checkParameterNotNull(context, "context");
                NullChecks.checkParameterNotNull(intent, "intent");
                if (StringsKt.equals(intent.getAction(), "issued_downloaded_vc", false)) {
                    // The follow-up runs on the main thread one second after the broadcast,
                    // through DispatchRunnable2 in mode 24 bound to the activity, so onReceive
                    // returns without waiting.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(selectVCIssuerActivity, 24), 1000L);
                    return;
                }
                return;
        }
    }
}
