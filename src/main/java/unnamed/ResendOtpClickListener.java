package unnamed;

import android.view.View;

import com.torvolin.android.authentication.AuthenticatorActivity;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** "Resend OTP" in the sign-in OTP dialog: asks the server to send a new OTP to the account's mobile. */
public final class ResendOtpClickListener implements View.OnClickListener {
    public final AuthenticatorActivity activity;

    public ResendOtpClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    /** The typed user name and password as the sign-in sends them: Base64(name) ":" Base64(password). */
    static String credentials(AuthenticatorActivity activity) {
        return EncodingUtils.encode(AuthenticatorActivity.getUsernameField(activity).getText().toString().getBytes(StandardCharsets.UTF_8))
                + ":" + EncodingUtils.encode(AuthenticatorActivity.getPasswordField(activity).getText().toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void onClick(View v) {
        try {
            UriUtils uriUtils = new UriUtils();
            URL url = new URL(uriUtils.buildApiUrl(uriUtils.signInSendOtpEndPoint()));
            activity.sendOtp(activity, url, credentials(activity), false);
        } catch (Exception e) {
            AppLog.logError("ResendOtpClickListener", "OTP not requested", e);
        }
    }
}
