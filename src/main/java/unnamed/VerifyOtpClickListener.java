package unnamed;

import android.view.View;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AuthenticatorActivity;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;

/** "Verify" in the sign-in OTP dialog: sends the entered OTP with the typed credentials. */
public final class VerifyOtpClickListener implements View.OnClickListener {
    public final AuthenticatorActivity activity;

    public VerifyOtpClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String otp = activity.otpField.getText().toString().trim();
        if (otp.isEmpty()) {
            activity.otpField.setError(activity.getString(R.string.error_incorrect_otp));
            return;
        }
        try {
            UriUtils uriUtils = new UriUtils();
            URL url = new URL(uriUtils.buildApiUrl(uriUtils.signInVerifyOtpEndPoint()));
            activity.verifyOtp(activity, url, ResendOtpClickListener.credentials(activity) + ":" + otp, false);
        } catch (Exception e) {
            AppLog.logError("VerifyOtpClickListener", "OTP not sent", e);
        }
    }
}
