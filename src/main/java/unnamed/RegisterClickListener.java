package unnamed;

import android.view.View;
import android.widget.Toast;

import com.torvolin.android.ui.activity.AadhaarOTPRegistrationActivity;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;

/** "Continue" on the Aadhaar OTP screen: sends the entered OTP for the Aadhaar number to be linked. */
public final class RegisterClickListener implements View.OnClickListener {
    public final AadhaarOTPRegistrationActivity activity;

    public RegisterClickListener(AadhaarOTPRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String otp = activity.otpEditText.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(activity, "Please enter the OTP.", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            UriUtils uriUtils = new UriUtils();
            URL url = new URL(uriUtils.resolve(uriUtils.aadhaarOTPForLinkingEndPoint()));
            String body = "aadhaarNumber=" + activity.aadhaarNumber + "&otp=" + otp;
            activity.submitOtp(activity, url, body, false, "", activity.aadhaarNumber);
        } catch (Exception e) {
            AppLog.logError("RegisterClickListener", "OTP not sent", e);
        }
    }
}
