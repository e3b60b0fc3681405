package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import app.support.ToolbarBinding;

/**
 * The ABHA login-by-mobile screen: mobile number, consent, OTP entry with resend timer, and the ABHA address list.
 * Plain view binding of layout/abha_mobile_login: each field is the view of the same name (id in snake case).
 */
public final class AbhaMobileLoginBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final ToolbarBinding toolbarBinding;
    public final com.google.android.material.textview.MaterialTextView profileNoticeText;
    public final android.widget.LinearLayout abhaMobileNumberLoginInfoSection;
    public final android.widget.LinearLayout abhaMobileNumberLoginMobileSection;
    public final com.google.android.material.textfield.TextInputEditText mobileNumberInput;
    public final com.google.android.material.textfield.TextInputEditText abhaMobileNumberLoginMobileInput;
    public final android.widget.LinearLayout abhaMobileNumberConsentCheckboxContainer;
    public final com.google.android.material.checkbox.MaterialCheckBox abhaMobileNumberConsentCheckbox;
    public final android.widget.LinearLayout abhaMobileNumberLoginOtpSection;
    public final com.google.android.material.textfield.TextInputLayout abhaMobileNumberLoginOtpInputLayout;
    public final com.google.android.material.textfield.TextInputEditText abhaMobileNumberLoginOtpEditText;
    public final com.google.android.material.textview.MaterialTextView abhaMobileNumberLoginMessageTextView;
    public final com.google.android.material.textview.MaterialTextView abhaMobileNumberLoginResendMsgTextView;
    public final com.google.android.material.textview.MaterialTextView abhaMobileNumberLoginResendTimerTextView;
    public final com.google.android.material.button.MaterialButton abhaMobileNumberLoginResendOtpButton;
    public final android.widget.LinearLayout abhaMobileNumberLoginAddressSection;
    public final android.widget.RadioGroup abhaMobileNumberLoginAddressRadioGroup;
    public final android.widget.RadioGroup radioGroup;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.button.MaterialButton abhaMobileNumberLoginSubmitButton;

    private AbhaMobileLoginBinding(View root) {
        this.root = root;
        View toolbarBindingView = root.findViewById(R.id.toolbar_binding);
        this.toolbarBinding = new ToolbarBinding(null, toolbarBindingView, toolbarBindingView.findViewById(R.id.toolbar));
        this.profileNoticeText = root.findViewById(R.id.profile_notice_text);
        this.abhaMobileNumberLoginInfoSection = root.findViewById(R.id.abha_mobile_number_login_info_section);
        this.abhaMobileNumberLoginMobileSection = root.findViewById(R.id.abha_mobile_number_login_mobile_section);
        this.mobileNumberInput = root.findViewById(R.id.mobile_number_input);
        this.abhaMobileNumberLoginMobileInput = root.findViewById(R.id.mobile_number_input);
        this.abhaMobileNumberConsentCheckboxContainer = root.findViewById(R.id.abha_mobile_number_consent_checkbox_container);
        this.abhaMobileNumberConsentCheckbox = root.findViewById(R.id.abha_mobile_number_consent_checkbox);
        this.abhaMobileNumberLoginOtpSection = root.findViewById(R.id.abha_mobile_number_login_otp_section);
        this.abhaMobileNumberLoginOtpInputLayout = root.findViewById(R.id.abha_mobile_number_login_otp_input_layout);
        this.abhaMobileNumberLoginOtpEditText = root.findViewById(R.id.abha_mobile_number_login_otp_edit_text);
        this.abhaMobileNumberLoginMessageTextView = root.findViewById(R.id.abha_mobile_number_login_message_text_view);
        this.abhaMobileNumberLoginResendMsgTextView = root.findViewById(R.id.abha_mobile_number_login_resend_msg_text_view);
        this.abhaMobileNumberLoginResendTimerTextView = root.findViewById(R.id.abha_mobile_number_login_resend_timer_text_view);
        this.abhaMobileNumberLoginResendOtpButton = root.findViewById(R.id.abha_mobile_number_login_resend_otp_button);
        this.abhaMobileNumberLoginAddressSection = root.findViewById(R.id.abha_mobile_number_login_address_section);
        this.abhaMobileNumberLoginAddressRadioGroup = root.findViewById(R.id.abha_mobile_number_login_address_radio_group);
        this.radioGroup = root.findViewById(R.id.abha_mobile_number_login_address_radio_group);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.actionButton = root.findViewById(R.id.submit_button);
        this.abhaMobileNumberLoginSubmitButton = root.findViewById(R.id.submit_button);
    }

    public View getRoot() {
        return root;
    }

    public static AbhaMobileLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbhaMobileLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AbhaMobileLoginBinding(inflater.inflate(R.layout.abha_mobile_login, parent, attach));
    }
}
