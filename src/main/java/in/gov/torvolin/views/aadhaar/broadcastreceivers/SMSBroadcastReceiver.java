package in.gov.torvolin.views.aadhaar.broadcastreceivers;

import android.content.Intent;

/**
 * The OTP SMS consent receiver's listener. The receiver itself is app.support.ActionReceiver
 * (kind 9): when the SMS Retriever reports an SMS, it hands the consent intent to its target.
 */
public final class SMSBroadcastReceiver {
    private SMSBroadcastReceiver() {
    }

    public interface SmsBroadcastReceiverListener {
        /** The consent intent to launch, so the user can let the app read the arrived SMS. */
        void onSmsReceived(Intent intent);
    }
}
