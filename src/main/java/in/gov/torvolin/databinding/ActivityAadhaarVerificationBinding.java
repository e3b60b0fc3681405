/*
 * Declares typed references to the views of the Aadhaar verification layout and the view model
 * slot its binding reads, leaving setViewModel to the subclass. The constructor stores each
 * located view exactly once and then takes the readAloudText alias from the header text view.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public abstract class ActivityAadhaarVerificationBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final com.google.android.material.textview.MaterialTextView readAloudText;

    /**
     * This is the current view model. The subclass assigns it in setViewModel and reads it at the
     * start of each binding pass, and it stays null until then.
     */
    public AadhaarViewModel mViewModel;

    public ActivityAadhaarVerificationBinding(Object _bindingComponent, View _root
            , com.google.android.material.textview.MaterialTextView aadhaarMsgHeaderText
            , com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarMsgContainer
            , com.google.android.material.textfield.TextInputEditText aadhaarNumberInput
            , com.google.android.material.textfield.TextInputLayout aadhaarNumberLayout
            , com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarOtpContainer
            , com.google.android.material.textfield.TextInputEditText otpInput
            , com.google.android.material.textfield.TextInputLayout otpLayout
            , androidx.appcompat.widget.LinearLayoutCompat consentLayout
            , android.widget.CheckBox consentCheckBox
            , com.google.android.material.textview.MaterialTextView otpLabel
            , com.google.android.material.textview.MaterialTextView messageText
            , com.google.android.material.textview.MaterialTextView demoAuthText
            , com.google.android.material.circularreveal.CircularRevealLinearLayout resendOtpContainer
            , com.google.android.material.circularreveal.CircularRevealLinearLayout speakTextContainer
            , com.google.android.material.button.MaterialButton submitButton
            ) {
        // The 9 tells ViewDataBinding how many observable slots to reserve. The implementation
        // registers eight LiveData and the view model under ids 0 to 8, so this count and those
        // ids have to stay in step.
        super(_bindingComponent, _root, 9);
        // Arguments are stored in declaration order. The caller supplies them already cast to
        // these types, so a type mismatch fails in the caller rather than here.
        this.aadhaarMsgHeaderText = aadhaarMsgHeaderText;
        this.aadhaarMsgContainer = aadhaarMsgContainer;
        this.aadhaarNumberInput = aadhaarNumberInput;
        this.aadhaarNumberLayout = aadhaarNumberLayout;
        this.aadhaarOtpContainer = aadhaarOtpContainer;
        this.otpInput = otpInput;
        this.otpLayout = otpLayout;
        this.consentLayout = consentLayout;
        this.consentCheckBox = consentCheckBox;
        this.otpLabel = otpLabel;
        this.messageText = messageText;
        this.demoAuthText = demoAuthText;
        this.resendOtpContainer = resendOtpContainer;
        this.speakTextContainer = speakTextContainer;
        this.submitButton = submitButton;
        // This assignment has to stay after the one for aadhaarMsgHeaderText; placed earlier, it
        // would copy a still-null value into this final field. Both names then refer to the same
        // view object.
        this.readAloudText = this.aadhaarMsgHeaderText;
  }

    /**
     * These final references are set once in the constructor and are not checked for null here.
     * The implementation calls setTag on several of them as soon as they are stored.
     */
    public final com.google.android.material.textview.MaterialTextView aadhaarMsgHeaderText;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarMsgContainer;
    public final com.google.android.material.textfield.TextInputEditText aadhaarNumberInput;
    public final com.google.android.material.textfield.TextInputLayout aadhaarNumberLayout;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarOtpContainer;
    public final com.google.android.material.textfield.TextInputEditText otpInput;
    public final com.google.android.material.textfield.TextInputLayout otpLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat consentLayout;
    public final android.widget.CheckBox consentCheckBox;
    public final com.google.android.material.textview.MaterialTextView otpLabel;
    public final com.google.android.material.textview.MaterialTextView messageText;
    public final com.google.android.material.textview.MaterialTextView demoAuthText;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout resendOtpContainer;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout speakTextContainer;
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Sets the view model bound to this layout.
     *
     * @param viewModelAadhaar The view model for this layout.
     */
    public abstract void setViewModel(@Nullable AadhaarViewModel viewModelAadhaar);

}
