package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;

/**
 * The create-ABHA screen: Aadhaar number, consent, OTP with resend timer, and the new ABHA address choice.
 * Plain view binding of layout/abha_register: each field is the view of the same name (id in snake case).
 */
public final class RegisterAbhaBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final ToolbarBinding header;
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView tvAadharHint;
    public final android.widget.LinearLayout aadhaarLayout;
    public final com.google.android.material.textfield.TextInputLayout etAadharNumber;
    public final com.google.android.material.textfield.TextInputEditText aadharNumberInput;
    public final com.google.android.material.textfield.TextInputLayout createAbhaAadhaarInputLayout;
    public final com.google.android.material.textfield.TextInputEditText createAbhaAadhaarEditText;
    public final android.widget.LinearLayout createAbhaConsentCheckboxContainer;
    public final com.google.android.material.checkbox.MaterialCheckBox createAbhaConsentCheckbox;
    public final com.google.android.material.textview.MaterialTextView tvTnCHint;
    public final com.google.android.material.textview.MaterialTextView mobileView;
    public final android.widget.LinearLayout otpLayout;
    public final com.google.android.material.textview.MaterialTextView tvRegAbhaHint;
    public final com.google.android.material.textfield.TextInputLayout etRegAbhaNumber;
    public final com.google.android.material.textfield.TextInputLayout createAbhaOtpInputLayout;
    public final com.google.android.material.textfield.TextInputEditText createAbhaOtpEditText;
    public final com.google.android.material.textview.MaterialTextView messageView;
    public final android.widget.LinearLayout resendLayout;
    public final com.google.android.material.textview.MaterialTextView createAbhaResendMsgTextView;
    public final com.google.android.material.textview.MaterialTextView createAbhaResendTimerTextView;
    public final com.google.android.material.button.MaterialButton createAbhaResendOtpButton;
    public final com.google.android.material.textview.MaterialTextView successMessageView;
    public final com.google.android.material.textview.MaterialTextView addressHintView;
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.RadioGroup createAbhaNewAbhaAddressRadioGroup;
    public final com.google.android.material.button.MaterialButton createAbhaClearRadioButtonSelection;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.google.android.material.button.MaterialButton createAbhaSubmitButton;
    public final com.google.android.material.button.MaterialButton btnCancel;

    private RegisterAbhaBinding(View root) {
        this.root = root;
        View headerView = root.findViewById(R.id.header);
        this.header = new ToolbarBinding(null, headerView, headerView.findViewById(R.id.toolbar));
        this.titleView = root.findViewById(R.id.title_view);
        this.tvAadharHint = root.findViewById(R.id.tv_aadhar_hint);
        this.aadhaarLayout = root.findViewById(R.id.aadhaar_layout);
        this.etAadharNumber = root.findViewById(R.id.et_aadhar_number);
        this.aadharNumberInput = root.findViewById(R.id.aadhar_number_input);
        this.createAbhaAadhaarInputLayout = root.findViewById(R.id.et_aadhar_number);
        this.createAbhaAadhaarEditText = root.findViewById(R.id.aadhar_number_input);
        this.createAbhaConsentCheckboxContainer = root.findViewById(R.id.create_abha_consent_checkbox_container);
        this.createAbhaConsentCheckbox = root.findViewById(R.id.create_abha_consent_checkbox);
        this.tvTnCHint = root.findViewById(R.id.tv_tn_c_hint);
        this.mobileView = root.findViewById(R.id.mobile_view);
        this.otpLayout = root.findViewById(R.id.otp_layout);
        this.tvRegAbhaHint = root.findViewById(R.id.tv_reg_abha_hint);
        this.etRegAbhaNumber = root.findViewById(R.id.et_reg_abha_number);
        this.createAbhaOtpInputLayout = root.findViewById(R.id.et_reg_abha_number);
        this.createAbhaOtpEditText = root.findViewById(R.id.create_abha_otp_edit_text);
        this.messageView = root.findViewById(R.id.message_view);
        this.resendLayout = root.findViewById(R.id.resend_layout);
        this.createAbhaResendMsgTextView = root.findViewById(R.id.create_abha_resend_msg_text_view);
        this.createAbhaResendTimerTextView = root.findViewById(R.id.create_abha_resend_timer_text_view);
        this.createAbhaResendOtpButton = root.findViewById(R.id.create_abha_resend_otp_button);
        this.successMessageView = root.findViewById(R.id.success_message_view);
        this.addressHintView = root.findViewById(R.id.address_hint_view);
        this.addressLayout = root.findViewById(R.id.address_layout);
        this.createAbhaNewAbhaAddressRadioGroup = root.findViewById(R.id.create_abha_new_abha_address_radio_group);
        this.createAbhaClearRadioButtonSelection = root.findViewById(R.id.create_abha_clear_radio_button_selection);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.createAbhaSubmitButton = root.findViewById(R.id.submit_button);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
    }

    public View getRoot() {
        return root;
    }

    public static RegisterAbhaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterAbhaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RegisterAbhaBinding(inflater.inflate(R.layout.abha_register, parent, attach));
    }
}
