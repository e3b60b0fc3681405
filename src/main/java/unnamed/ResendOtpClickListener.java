package unnamed;

import android.view.View;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AuthenticatorActivity;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import in.gov.lordatro.ui.activity.GetYourHealthIDActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

/**
 * "Resend OTP" in the sign-in OTP dialog: asks the server to send a new OTP to the account's mobile.
 * On the health-ID screens it sends the first step's request again (registration: at most
 * {@link RegistrationFormData#MAX_RESENDS} times).
 */
public final class ResendOtpClickListener implements View.OnClickListener {
    public final AuthenticatorActivity activity;
    private final RegisterHealthIDActivity register;
    private final RegistrationFormData model;
    private final GetYourHealthIDActivity link;

    public ResendOtpClickListener(AuthenticatorActivity activity) {
        this(activity, null, null, null);
    }

    public ResendOtpClickListener(RegisterHealthIDActivity activity, RegistrationFormData model) {
        this(null, activity, model, null);
    }

    public ResendOtpClickListener(GetYourHealthIDActivity activity) {
        this(null, null, null, activity);
    }

    private ResendOtpClickListener(AuthenticatorActivity activity, RegisterHealthIDActivity register,
                                   RegistrationFormData model, GetYourHealthIDActivity link) {
        this.activity = activity;
        this.register = register;
        this.model = model;
        this.link = link;
    }

    /** The typed user name and password as the sign-in sends them: Base64(name) ":" Base64(password). */
    static String credentials(AuthenticatorActivity activity) {
        return EncodingUtils.encode(AuthenticatorActivity.getUsernameField(activity).getText().toString().getBytes(StandardCharsets.UTF_8))
                + ":" + EncodingUtils.encode(AuthenticatorActivity.getPasswordField(activity).getText().toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void onClick(View v) {
        if (link != null) {
            GetYourHealthIDActivity.linkHealthId(link, link.healthIdText, link.consentText);
            return;
        }
        if (register != null) {
            if (model.attempts >= RegistrationFormData.MAX_RESENDS) {
                MainButtonClickListener.toast(register, R.string.health_id_resend_limit);
                return;
            }
            model.attempts++;
            String number = register.aadhaarNumberInput.getText().toString().trim();
            String consent = register.consentCheckBox.isChecked() ? "Y" : "N";
            if (SignupWithMobileClickListener.byMobile(register)) {
                RegisterHealthIDActivity.sendMobileOtp(register, number, consent);
            } else {
                RegisterHealthIDActivity.sendAadhaarOtp(register, number, consent);
            }
            return;
        }
        try {
            UriUtils uriUtils = new UriUtils();
            URL url = new URL(uriUtils.buildApiUrl(uriUtils.signInSendOtpEndPoint()));
            activity.sendOtp(activity, url, credentials(activity), false);
        } catch (Exception e) {
            AppLog.logError("ResendOtpClickListener", "OTP not requested", e);
        }
    }
}
