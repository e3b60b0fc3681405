package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The ABHA login-by-address screen: address input, auth method, consent, OTP entry with resend timer.
 * Plain view binding of layout/abha_address_login: each field is the view of the same name (id in snake case).
 */
public final class LoginAbhaAddressBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final AppToolbarBinding toolbarLayout;
    public final com.google.android.material.textview.MaterialTextView loginViaAbhaNumberText;
    public final com.google.android.material.textfield.TextInputLayout abhaAddressLayout;
    public final com.google.android.material.textfield.TextInputEditText abhaAddressInput;
    public final android.widget.RadioGroup authMethodGroup;
    public final android.widget.LinearLayout abhaAddressConsentCheckboxContainer;
    public final com.google.android.material.checkbox.MaterialCheckBox abhaAddressConsentCheckbox;
    public final android.widget.LinearLayout sendOtpLayout;
    public final com.google.android.material.textview.MaterialTextView sendOtpInfoView;
    public final android.widget.LinearLayout otpSection;
    public final android.widget.LinearLayout otpLayout;
    public final com.google.android.material.textview.MaterialTextView otpMessageText;
    public final com.google.android.material.textfield.TextInputLayout abhaAddressLoginOtpInputLayout;
    public final com.google.android.material.textfield.TextInputEditText abhaAddressLoginOtpEditText;
    public final com.google.android.material.textview.MaterialTextView abhaAddressLoginResendMsgTextView;
    public final com.google.android.material.textview.MaterialTextView abhaAddressLoginResendTimerTextView;
    public final com.google.android.material.button.MaterialButton abhaAddressLoginResendOtpButton;
    public final com.google.android.material.button.MaterialButton getOtpButton;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.button.MaterialButton submitButton;

    private LoginAbhaAddressBinding(View root) {
        this.root = root;
        View toolbarLayoutView = root.findViewById(R.id.toolbar_layout);
        this.toolbarLayout = new AppToolbarBindingImpl(null, toolbarLayoutView, toolbarLayoutView.findViewById(R.id.toolbar));
        this.loginViaAbhaNumberText = root.findViewById(R.id.login_via_abha_number_text);
        this.abhaAddressLayout = root.findViewById(R.id.abha_address_layout);
        this.abhaAddressInput = root.findViewById(R.id.abha_address_input);
        this.authMethodGroup = root.findViewById(R.id.auth_method_group);
        this.abhaAddressConsentCheckboxContainer = root.findViewById(R.id.abha_address_consent_checkbox_container);
        this.abhaAddressConsentCheckbox = root.findViewById(R.id.abha_address_consent_checkbox);
        this.sendOtpLayout = root.findViewById(R.id.send_otp_layout);
        this.sendOtpInfoView = root.findViewById(R.id.send_otp_info_view);
        this.otpSection = root.findViewById(R.id.otp_section);
        this.otpLayout = root.findViewById(R.id.otp_layout);
        this.otpMessageText = root.findViewById(R.id.otp_message_text);
        this.abhaAddressLoginOtpInputLayout = root.findViewById(R.id.abha_address_login_otp_input_layout);
        this.abhaAddressLoginOtpEditText = root.findViewById(R.id.abha_address_login_otp_edit_text);
        this.abhaAddressLoginResendMsgTextView = root.findViewById(R.id.abha_address_login_resend_msg_text_view);
        this.abhaAddressLoginResendTimerTextView = root.findViewById(R.id.abha_address_login_resend_timer_text_view);
        this.abhaAddressLoginResendOtpButton = root.findViewById(R.id.abha_address_login_resend_otp_button);
        this.getOtpButton = root.findViewById(R.id.get_otp_button);
        this.actionButton = root.findViewById(R.id.get_otp_button);
        this.submitButton = actionButton;
    }

    public View getRoot() {
        return root;
    }

    public static LoginAbhaAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAbhaAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LoginAbhaAddressBinding(inflater.inflate(R.layout.abha_address_login, parent, attach));
    }
}
