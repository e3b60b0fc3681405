package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

/**
 * Abstract binding for the Aadhaar verification layout. It holds the fifteen bound views as final
 * fields, plus the current view model. The subclass supplies setViewModel and the logic that
 * writes values into the views.
 */
public abstract class ActivityAadhaarVerificationBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to setViewModel and may be null. When it is null, the
     * subclass writes null text and hints to the bound views.
     */
    public AadhaarViewModel mViewModel;

    public ActivityAadhaarVerificationBinding(Object _bindingComponent, View _root
            , com.google.android.material.textview.MaterialTextView aadhaarMsgHeaderText
            , com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarMsgContainer
            , com.google.android.material.textfield.TextInputEditText aadhaarNumberEditText
            , com.google.android.material.textfield.TextInputLayout aadhaarNumberLayout
            , com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarOtpContainer
            , com.google.android.material.textfield.TextInputEditText aadhaarOtpEditText
            , com.google.android.material.textfield.TextInputLayout aadhaarOtpLayout
            , androidx.appcompat.widget.LinearLayoutCompat consentLayout
            , android.widget.CheckBox consentCheckBox
            , com.google.android.material.textview.MaterialTextView otpHintText
            , com.google.android.material.textview.MaterialTextView aadhaarMsgText
            , com.google.android.material.textview.MaterialTextView demoAuthText
            , com.google.android.material.circularreveal.CircularRevealLinearLayout resendOtpContainer
            , com.google.android.material.circularreveal.CircularRevealLinearLayout speakTextContainer
            , com.google.android.material.button.MaterialButton waitTimer
            ) {
        // 9 is the number of local observer slots. The subclass registers at indices 0 through 8:
        // eight LiveData fields and the view model itself. This count must grow with any new
        // observed field.
        super(_bindingComponent, _root, 9);
        // Only stores views; registration and the first bind happen in the subclass constructor.
        this.aadhaarMsgHeaderText = aadhaarMsgHeaderText;
        this.aadhaarMsgContainer = aadhaarMsgContainer;
        this.aadhaarNumberEditText = aadhaarNumberEditText;
        this.aadhaarNumberLayout = aadhaarNumberLayout;
        this.aadhaarOtpContainer = aadhaarOtpContainer;
        this.aadhaarOtpEditText = aadhaarOtpEditText;
        this.aadhaarOtpLayout = aadhaarOtpLayout;
        this.consentLayout = consentLayout;
        this.consentCheckBox = consentCheckBox;
        this.otpHintText = otpHintText;
        this.aadhaarMsgText = aadhaarMsgText;
        this.demoAuthText = demoAuthText;
        this.resendOtpContainer = resendOtpContainer;
        this.speakTextContainer = speakTextContainer;
        this.waitTimer = waitTimer;
    }

    public final com.google.android.material.textview.MaterialTextView aadhaarMsgHeaderText;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarMsgContainer;
    public final com.google.android.material.textfield.TextInputEditText aadhaarNumberEditText;
    public final com.google.android.material.textfield.TextInputLayout aadhaarNumberLayout;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout aadhaarOtpContainer;
    public final com.google.android.material.textfield.TextInputEditText aadhaarOtpEditText;
    public final com.google.android.material.textfield.TextInputLayout aadhaarOtpLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat consentLayout;
    public final android.widget.CheckBox consentCheckBox;
    public final com.google.android.material.textview.MaterialTextView otpHintText;
    public final com.google.android.material.textview.MaterialTextView aadhaarMsgText;
    public final com.google.android.material.textview.MaterialTextView demoAuthText;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout resendOtpContainer;
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout speakTextContainer;
    public final com.google.android.material.button.MaterialButton waitTimer;

    /**
     * Sets the view model bound to this layout.
     *
     * @param viewModelAadhaar The view model for this layout.
     */
    public abstract void setViewModel(@Nullable AadhaarViewModel viewModelAadhaar);

}
