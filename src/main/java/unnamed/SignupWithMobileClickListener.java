package unnamed;

import android.text.InputFilter;
import android.view.View;

import com.torvolin.android.R;

import in.gov.lordatro.ui.activity.RegisterHealthIDActivity;

/**
 * "Sign up with mobile number": the first field takes a mobile number instead of the Aadhaar number
 * (the main button then sends a mobile OTP); the link hides itself.
 */
public final class SignupWithMobileClickListener implements View.OnClickListener {
    private final RegisterHealthIDActivity activity;

    public SignupWithMobileClickListener(RegisterHealthIDActivity activity) {
        this.activity = activity;
    }

    /** Whether the screen has been switched to the mobile number. */
    public static boolean byMobile(RegisterHealthIDActivity activity) {
        return activity.signupWithMobileButton.getVisibility() != View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        activity.aadhaarNumberText.setText(R.string.health_id_mobile_number);
        activity.aadhaarNumberInput.setText("");
        activity.aadhaarNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        activity.otpContainer.setVisibility(View.GONE);
        activity.createIdContainer.setVisibility(View.GONE);
        activity.signupWithMobileButton.setVisibility(View.GONE);
    }
}
