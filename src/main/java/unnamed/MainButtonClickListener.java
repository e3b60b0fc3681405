package unnamed;

import android.view.View;
import android.widget.Toast;

import com.torvolin.android.R;

import in.gov.lordatro.ui.activity.GetYourHealthIDActivity;
import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

/**
 * The main button of the health-ID screens. Registration: first the Aadhaar (or mobile) number gets an
 * OTP; then the OTP (with the chosen health ID, on the Aadhaar path) creates the health ID, or, on the
 * mobile path, is verified before the details form. Linking: first the health ID gets an OTP; then the
 * OTP confirms the link.
 */
public final class MainButtonClickListener implements View.OnClickListener {
    private final RegisterHealthIDActivity register;
    private final RegistrationFormData model;
    private final GetYourHealthIDActivity link;

    public MainButtonClickListener(RegisterHealthIDActivity activity, RegistrationFormData model) {
        this.register = activity;
        this.model = model;
        this.link = null;
    }

    public MainButtonClickListener(GetYourHealthIDActivity activity) {
        this.register = null;
        this.model = null;
        this.link = activity;
    }

    @Override
    public void onClick(View v) {
        if (register != null) {
            register();
        } else {
            link();
        }
    }

    private void register() {
        RegisterHealthIDActivity a = register;
        boolean byMobile = SignupWithMobileClickListener.byMobile(a);
        if (a.otpContainer.getVisibility() != View.VISIBLE) {
            String number = a.aadhaarNumberInput.getText().toString().trim();
            if (!number.matches(byMobile ? "[6-9][0-9]{9}" : "[0-9]{12}")) {
                toast(a, byMobile ? R.string.health_id_invalid_mobile : R.string.health_id_invalid_aadhaar);
                return;
            }
            model.attempts++;
            String consent = a.consentCheckBox.isChecked() ? "Y" : "N";
            if (byMobile) {
                RegisterHealthIDActivity.sendMobileOtp(a, number, consent);
            } else {
                RegisterHealthIDActivity.sendAadhaarOtp(a, number, consent);
            }
            return;
        }
        String otp = a.otpInput.getText().toString().trim();
        if (!otp.matches("[0-9]{6}")) {
            toast(a, R.string.health_id_invalid_otp);
            return;
        }
        model.attempts++;
        // the OTP's transaction, which the OTP answer left in cachedHealthId
        if (byMobile) {
            RegisterHealthIDActivity.verifyMobileOtp(a, otp, RegisterHealthIDActivity.cachedHealthId);
            return;
        }
        String healthId = a.createIdInput.getText().toString().trim();
        if (healthId.isEmpty()) {
            toast(a, R.string.health_id_choose_id);
            return;
        }
        RegisterHealthIDActivity.createHealthIdWithAadhaarOtp(a, otp, RegisterHealthIDActivity.cachedHealthId, healthId);
    }

    private void link() {
        GetYourHealthIDActivity a = link;
        if (a.otpContainer.getVisibility() != View.VISIBLE) {
            String healthId = a.idAndNumberEditText.getText().toString().trim();
            if (healthId.isEmpty()) {
                toast(a, R.string.health_id_enter_id);
                return;
            }
            if (!a.consentCheckBox.isChecked()) {
                toast(a, R.string.health_id_consent);
                return;
            }
            a.healthIdText = healthId;
            a.consentText = "Y";
            GetYourHealthIDActivity.linkHealthId(a, a.healthIdText, a.consentText);
            return;
        }
        String otp = a.otpEditText.getText().toString().trim();
        if (!otp.matches("[0-9]{6}")) {
            toast(a, R.string.health_id_invalid_otp);
            return;
        }
        a.confirmOtp(otp, a.txnIdText);
    }

    static void toast(android.content.Context context, int text) {
        Toast.makeText(context, context.getString(text), Toast.LENGTH_LONG).show();
    }
}
