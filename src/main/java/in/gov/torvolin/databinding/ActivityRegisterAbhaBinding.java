/*
 * Exposes the registration screen's views as fields, together with the view model they are bound
 * to and inflate helpers for the activity_register_abha layout. The subclass passes each view in
 * through the constructor, while a few fields are found by id on the root or point at a view
 * another field already holds, so some views are reachable under two names. The two observed slots
 * given to the superclass are the ones the subclass watches: 0 for the included toolbar binding
 * and 1 for the view model.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.RegisterAbhaViewModel;

public abstract class ActivityRegisterAbhaBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final MaterialButton createNewButton;
  /**
   * Found by id on the root rather than passed in, so it is null when the inflated layout has no
   * view with that id.
   */
  public final com.google.android.material.button.MaterialButton btnCancel;
  /**
   * Filled from the constructor's createAbhaButtonInfoText argument, which the subclass takes from
   * slot 13 of its view array.
   */
  public final MaterialTextView createAbhaClearRadioButtonSelection;

    public static final int bindingIndex;

    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    public RegisterAbhaViewModel mViewModel;

    public final TextInputEditText aadharNumberInput;
    public final MaterialTextView tvAadharHint;
    public final TextInputLayout etAadharNumber;
    public final AppBarLayout createAbhaAppbar;
    public final MaterialTextView tvTnCHint;
    public final MaterialCheckBox createAbhaConsentCheckbox;
    public final CircularRevealLinearLayout createAbhaConsentCheckboxContainer;
    public final MaterialTextView createAbhaDocDescText;
    public final CircularRevealLinearLayout createAbhaGetAbhaContainer;
    public final MaterialTextView createAbhaGetAbhaDescText;
    public final CircularRevealLinearLayout createAbhaMobileAndOtpContainer;
    public final TextInputEditText createAbhaMobileNumberEditText;
    public final TextInputLayout etRegAbhaNumber;
    public final MaterialTextView tvRegAbhaHint;
    public final RadioGroup createAbhaNewAbhaAddressRadioGroup;
    public final TextInputEditText createAbhaOtpEditText;
    public final TextInputLayout createAbhaOtpInputLayout;
    public final MaterialTextView createAbhaOtpLabelText;
    public final MaterialButton createAbhaOtpSendButton;
    public final MaterialTextView createAbhaResendTimerTextView;
    public final CircularRevealLinearLayout createAbhaSelectNewAbhaAddressContainer;
    public final MaterialTextView createAbhaSelectNewAbhaAddressText;
    public final MaterialTextView createAbhaSelectNewAbhaServerMsgTextView;
    public final MaterialTextView createAbhaServerOtpMessage;
    public final MaterialButton createAbhaSubmitButton;
    /**
     * Binding of the included toolbar layout; the subclass registers it as a contained binding and
     * forwards invalidation and the lifecycle owner to it.
     */
    public final AppToolbarBinding header;
    /**
     * Root view of the layout, taken from slot 0 of the subclass's view array.
     */
    public final MotionLayout motionLayout;

    static {
        bindingIndex = 0;
    }

    public ActivityRegisterAbhaBinding(Object bindingComponent, View root, TextInputEditText aadharNumberInput,
            MaterialTextView tvAadharHint, TextInputLayout etAadharNumber,
            AppBarLayout createAbhaAppbar, MaterialTextView createAbhaButtonInfoText,
            MaterialCheckBox createAbhaConsentCheckbox, CircularRevealLinearLayout createAbhaConsentCheckboxContainer,
            MaterialTextView createAbhaDocDescText, CircularRevealLinearLayout createAbhaGetAbhaContainer,
            MaterialTextView createAbhaGetAbhaDescText, CircularRevealLinearLayout createAbhaMobileAndOtpContainer,
            TextInputEditText createAbhaMobileNumberEditText, TextInputLayout etRegAbhaNumber,
            MaterialTextView tvRegAbhaHint, RadioGroup createAbhaNewAbhaAddressRadioGroup,
            TextInputEditText createAbhaOtpEditText, TextInputLayout createAbhaOtpInputLayout,
            MaterialTextView createAbhaOtpLabelText, MaterialButton createAbhaOtpSendButton,
            MaterialTextView createAbhaResendTimerTextView,
            CircularRevealLinearLayout createAbhaSelectNewAbhaAddressContainer,
            MaterialTextView createAbhaSelectNewAbhaAddressText,
            MaterialTextView createAbhaSelectNewAbhaServerMsgTextView, MaterialTextView createAbhaServerOtpMessage,
            MaterialButton createAbhaSubmitButton, AppToolbarBinding header, MotionLayout motionLayout) {
        // Two observed slots, matching the subclass's onFieldChange: 0 for header and 1 for the
        // view model.
        super(bindingComponent, root, 2);
    // Assigned before the constructor arguments; the lookup depends only on root.
    this.btnCancel = root.findViewById(com.torvolin.android.R.id.btn_cancel);
        this.aadharNumberInput = aadharNumberInput;
        this.tvAadharHint = tvAadharHint;
        this.etAadharNumber = etAadharNumber;
        this.createAbhaAppbar = createAbhaAppbar;
        this.createAbhaClearRadioButtonSelection = createAbhaButtonInfoText;
        this.tvTnCHint = tvRegAbhaHint;
        this.createAbhaConsentCheckbox = createAbhaConsentCheckbox;
        this.createAbhaConsentCheckboxContainer = createAbhaConsentCheckboxContainer;
        this.createAbhaDocDescText = createAbhaDocDescText;
        this.createAbhaGetAbhaContainer = createAbhaGetAbhaContainer;
        this.createAbhaGetAbhaDescText = createAbhaGetAbhaDescText;
        this.createAbhaMobileAndOtpContainer = createAbhaMobileAndOtpContainer;
        this.createAbhaMobileNumberEditText = createAbhaMobileNumberEditText;
        this.etRegAbhaNumber = etRegAbhaNumber;
        this.tvRegAbhaHint = tvRegAbhaHint;
        this.createAbhaNewAbhaAddressRadioGroup = createAbhaNewAbhaAddressRadioGroup;
        this.createAbhaOtpEditText = createAbhaOtpEditText;
        this.createAbhaOtpInputLayout = createAbhaOtpInputLayout;
        this.createAbhaOtpLabelText = createAbhaOtpLabelText;
        this.createAbhaOtpSendButton = createAbhaOtpSendButton;
        this.createAbhaResendTimerTextView = createAbhaResendTimerTextView;
        this.createAbhaSelectNewAbhaAddressContainer = createAbhaSelectNewAbhaAddressContainer;
        this.createAbhaSelectNewAbhaAddressText = createAbhaSelectNewAbhaAddressText;
        this.createAbhaSelectNewAbhaServerMsgTextView = createAbhaSelectNewAbhaServerMsgTextView;
        this.createAbhaServerOtpMessage = createAbhaServerOtpMessage;
        this.createAbhaSubmitButton = createAbhaSubmitButton;
        this.header = header;
        this.motionLayout = motionLayout;
        // Must stay after the createAbhaSubmitButton assignment, since it copies that field;
        // placed earlier it would copy null. Both names then refer to the same button.
        this.createNewButton = this.createAbhaSubmitButton;
  }

    /**
     * The subclass moves its change listener to the new model and marks every bound text for
     * rereading.
     */
    public abstract void setViewModel(RegisterAbhaViewModel viewModel);

  public static ActivityRegisterAbhaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the binding class for this layout, so the object returned is a
    // subclass instance.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_register_abha, root, attachToRoot);
  }

  public static ActivityRegisterAbhaBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root view
    // itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_register_abha, null, false);
  }

  public RegisterAbhaViewModel getViewModel() {
    // Null before setViewModel has been called.
    return mViewModel;
  }
}
