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

/**
 * Binding for the PullDoc layout. It holds one final reference per view, the toolbar binding in
 * extras, and the bound view model.
 */
public abstract class PullDocBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;


    /**
     * Binding passed in for the toolbar, reachable through this binding.
     */
    public final ToolbarBinding extras;

    public final AppBarLayout appBar0;

    public final TextInputEditText codeInput0;

    public final TextInputLayout codeLayout0;

    public final CircularRevealLinearLayout codePanel0;

    public final MaterialButton submitButton0;

    public final TextInputEditText emailInput0;

    public final TextInputLayout emailLayout0;

    public final TextInputEditText nameInput0;

    public final TextInputLayout nameLayout0;

    public final CircularRevealLinearLayout buttonPanel0;

    public final CircularRevealLinearLayout footerPanel0;

    public final CircularRevealLinearLayout topPanel0;

    public final MaterialTextView titleText0;

    public final ConstraintLayout rootLayout0;

    public final TextInputEditText phoneInput0;

    public final TextInputLayout phoneLayout0;

    public final CircularRevealLinearLayout statusPanel0;

    public final TextInputEditText passwordInput0;

    public final TextInputLayout passwordLayout0;

    public final CircularRevealLinearLayout passwordPanel0;

    public final CircularRevealLinearLayout otpPanel0;

    public final TextInputEditText otpInput0;

    public final CircularRevealLinearLayout resendPanel0;

    public final CheckBox rememberCheckBox0;

    /**
     * Not final and not set by the constructor. It is null until assigned.
     */
    public PullDocViewModel viewModel;

    /**
     * Parameter order differs from the field order, and many parameters share a type. Passing
     * views in the wrong position still compiles but wires the wrong view to the field.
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
            ToolbarBinding extras
    ) {
        // 11 is passed to ViewDataBinding as the number of local observable fields this binding
        // can track. It must match the fields the concrete binding registers.
        super(_bindingComponent, _root, 11);
        // Each view field is assigned only here and is final, so the references stay fixed for the
        // binding's whole life.
        this.passwordInput0 = passwordInput;
        this.passwordLayout0 = passwordLayout;
        this.emailInput0 = emailInput;
        this.emailLayout0 = emailLayout;
        this.appBar0 = appBar;
        this.rootLayout0 = rootLayout;
        this.buttonPanel0 = buttonPanel;
        this.statusPanel0 = statusPanel;
        this.submitButton0 = submitButton;
        this.nameInput0 = nameInput;
        this.nameLayout0 = nameLayout;
        this.passwordPanel0 = passwordPanel;
        this.codeInput0 = codeInput;
        this.codeLayout0 = codeLayout;
        this.phoneInput0 = phoneInput;
        this.phoneLayout0 = phoneLayout;
        this.codePanel0 = codePanel;
        this.resendPanel0 = resendPanel;
        this.footerPanel0 = footerPanel;
        this.rememberCheckBox0 = rememberCheckBox;
        this.otpInput0 = otpInput;
        this.otpPanel0 = otpPanel;
        this.titleText0 = titleText;
        this.topPanel0 = topPanel;
        this.extras = extras;
    }
}
