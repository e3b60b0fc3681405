/*
 * Holds the view references of the pull-document screen layout for data binding. The constructor
 * stores the views it is handed and looks a few more up by id on the root. It then copies several
 * fields into second names, so both names point to the same view objects. The view model field is
 * left for callers to assign after construction.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel;

public abstract class PullDocBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final in.gov.torvolin.databinding.AppToolbarBinding AftTopBlock;
  /**
   * This field, the four below it and otpMessageText are found by id on the root in the
   * constructor rather than passed in; findViewById gives null when the layout lacks the id.
   */
  public final com.google.android.material.textview.MaterialTextView pullDocListRsv;
  public final com.google.android.material.button.MaterialButton listFetchAnnadata;
  public final com.google.android.material.textview.MaterialTextView dropdownCredentialText;
  public final com.google.android.material.textfield.TextInputEditText dropdownSearchText;
  public final com.google.android.material.textfield.TextInputLayout dropdownCredentialInputId;
  /** Second names over the same views, as the screens and handlers name them. */
  public final MaterialButton actionButton;
  public final TextInputEditText otpEditText;
  public final TextInputLayout otpInputLayout;
  public final CircularRevealLinearLayout otpMessageLayout;
  public final com.google.android.material.textview.MaterialTextView otpMessageText;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates activity_pull_document with no parent and without attaching it, so the caller
     * places the returned binding's root view itself.
     */
    public static PullDocBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_pull_document, null, false);
    }


    /**
     * Binding of the included toolbar; AftTopBlock refers to the same object.
     */
    public final in.gov.torvolin.databinding.AppToolbarBinding extras;

    /**
     * The fields from here through rememberCheckBox are set from the constructor parameters of the
     * same names.
     */
    public final AppBarLayout appBar;

    public final TextInputEditText codeInput;

    public final TextInputLayout codeLayout;

    public final CircularRevealLinearLayout codePanel;

    public final MaterialButton submitButton;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    public final CircularRevealLinearLayout buttonPanel;

    public final CircularRevealLinearLayout footerPanel;

    public final CircularRevealLinearLayout topPanel;

    public final MaterialTextView titleText;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final CircularRevealLinearLayout statusPanel;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final CircularRevealLinearLayout passwordPanel;

    public final CircularRevealLinearLayout otpPanel;

    public final TextInputEditText otpInput;

    public final CircularRevealLinearLayout resendPanel;

    public final CheckBox rememberCheckBox;

    /**
     * Not set in the constructor, so it is null until a caller assigns it.
     */
    public PullDocViewModel viewModel;

    /** The Aadhaar number row and the note under the form, found by id. */
    public final CircularRevealLinearLayout aadhaarContainer;
    public final MaterialTextView noteText;

    /**
     * Parameter order differs from field order, and each assignment matches by name, so the order
     * of the assignments below does not matter except that the aliases must come last.
     */
    public PullDocBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            CircularRevealLinearLayout topPanel,
            TextInputEditText emailInput,
            TextInputLayout emailLayout,
            CheckBox rememberCheckBox,
            CircularRevealLinearLayout passwordPanel,
            TextInputEditText passwordInput,
            TextInputLayout passwordLayout,
            AppBarLayout appBar,
            ConstraintLayout rootLayout,
            CircularRevealLinearLayout buttonPanel,
            CircularRevealLinearLayout footerPanel,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            MaterialButton submitButton,
            CircularRevealLinearLayout statusPanel,
            TextInputEditText phoneInput,
            TextInputLayout phoneLayout,
            CircularRevealLinearLayout codePanel,
            TextInputEditText codeInput,
            TextInputLayout codeLayout,
            CircularRevealLinearLayout resendPanel,
            TextInputEditText otpInput,
            CircularRevealLinearLayout otpPanel,
            MaterialTextView titleText,
            in.gov.torvolin.databinding.AppToolbarBinding extras
    ) {
        // The third argument is the count of observable local fields the base binding tracks, here
        // 11.
        super(_bindingComponent, _root, 11);
    this.pullDocListRsv = _root.findViewById(com.torvolin.android.R.id.pull_doc_list_rsv);
    this.listFetchAnnadata = _root.findViewById(com.torvolin.android.R.id.list_fetch_annadata);
    this.dropdownCredentialText = _root.findViewById(com.torvolin.android.R.id.dropdown_credential_text);
    this.dropdownSearchText = _root.findViewById(com.torvolin.android.R.id.dropdown_search_text);
    this.dropdownCredentialInputId = _root.findViewById(com.torvolin.android.R.id.dropdown_credential_input_id);
    // Unlike the other otp names, this one is looked up by id rather than copied from another
    // field.
    this.otpMessageText = _root.findViewById(com.torvolin.android.R.id.pull_doc_otp_message_text);
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.buttonPanel = buttonPanel;
        this.statusPanel = statusPanel;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.passwordPanel = passwordPanel;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.codePanel = codePanel;
        this.resendPanel = resendPanel;
        this.footerPanel = footerPanel;
        this.rememberCheckBox = rememberCheckBox;
        this.otpInput = otpInput;
        this.otpPanel = otpPanel;
        this.titleText = titleText;
        this.topPanel = topPanel;
        this.extras = extras;
        // Like the other id look-ups, these give null when the inflated layout has no such id, and
        // they do not depend on the stored parameters.
        this.aadhaarContainer = _root.findViewById(com.torvolin.android.R.id.pull_doc_aadhaar_container);
        this.noteText = _root.findViewById(com.torvolin.android.R.id.pull_doc_note_text);
        // These aliases copy the current field values, so they must follow the assignments they
        // read. actionButton is submitButton, otpEditText is codeInput, otpInputLayout is
        // codeLayout, otpMessageLayout is resendPanel and AftTopBlock is extras.
        this.actionButton = this.submitButton;
    this.otpEditText = this.codeInput;
    this.otpInputLayout = this.codeLayout;
    this.otpMessageLayout = this.resendPanel;
      this.AftTopBlock = this.extras;
  }
}
