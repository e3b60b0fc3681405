package app.support;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The resend-OTP countdown of the ABHA and facility screens: for 60 seconds the timer view shows the
 * seconds left beside the "resend in" message; then both hide and the resend button shows, enabled.
 */
public final class ResendOtpTimer extends CountDownTimer {
    public final TextView messageView;
    public final TextView timerView;
    public final Button resendButton;

    public ResendOtpTimer(TextView messageView, TextView timerView, Button resendButton) {
        super(60000L, 1000L);
        this.messageView = messageView;
        this.timerView = timerView;
        this.resendButton = resendButton;
        messageView.setText(StringResources.translate("Resend OTP in"));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timerView.setText((millisUntilFinished / 1000L) + " " + StringResources.translate("seconds"));
    }

    @Override
    public void onFinish() {
        messageView.setVisibility(View.GONE);
        timerView.setVisibility(View.GONE);
        resendButton.setVisibility(View.VISIBLE);
        resendButton.setEnabled(true);
    }
}
