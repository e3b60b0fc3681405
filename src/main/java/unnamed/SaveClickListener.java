package unnamed;

import android.net.Uri;
import android.view.View;

import com.torvolin.android.ui.activity.ProfileActivity;
import com.torvolin.android.utils.UriUtils;

import java.net.URL;

/**
 * "Save" on the profile: first sends an OTP to the new mobile number (the OTP row then shows), then
 * sends the edited profile with that OTP.
 */
public final class SaveClickListener implements View.OnClickListener {
    private final ProfileActivity activity;

    public SaveClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String mobile = activity.updateMobileNoField.getText().toString().trim();
        if (activity.fullNameField.getText().toString().trim().isEmpty()) {
            activity.fullNameField.setError("Please enter your full name");
            return;
        }
        if (!ProfileActivity.isValidMobile(mobile)) {
            activity.updateMobileNoField.setError("Please enter a valid mobile number");
            return;
        }
        UriUtils uriUtils = new UriUtils();
        try {
            if (activity.otpLayout.getVisibility() != View.VISIBLE) {
                URL url = new URL(uriUtils.buildApiUrl(uriUtils.apiSendOTPWithoutApiAccountGateway()));
                activity.verifyMobileOtp(activity, url, "mobile=" + Uri.encode(mobile), false);
                return;
            }
            String otp = activity.otpField.getText().toString().trim();
            if (otp.isEmpty()) {
                activity.otpField.setError("Please enter the OTP");
                return;
            }
            // a seeded profile keeps its gender (the spinner is not shown for it)
            String gender = "Y".equalsIgnoreCase(activity.isAadhaarSeeded) ? activity.genderField.getText().toString() : activity.gender;
            gender = gender == null || gender.isEmpty() ? "" : gender.substring(0, 1);
            if (gender.equalsIgnoreCase("O")) {
                gender = "T";
            }
            String body = "full_name=" + Uri.encode(activity.fullNameField.getText().toString().trim())
                    + "&gender=" + gender.toUpperCase()
                    + "&dob=" + Uri.encode(activity.dobField.getText().toString().trim())
                    + "&mobile=" + Uri.encode(mobile)
                    + "&otp=" + Uri.encode(otp);
            URL url = new URL(uriUtils.buildApiUrl(uriUtils.apiUpdateProfileWithoutApiAccountGateway()));
            activity.updateProfile(activity, url, body, false);
        } catch (Exception e) {
            AppLog.logError("SaveClickListener", "profile not sent", e);
        }
    }
}
