/*
 * Holds the email update screen's email, confirm-email and OTP inputs, their layouts, the status
 * and helper texts, a resend view, a submit button and the binding of an included error layout. A
 * ProfileEmailUpdateViewodel is supplied through the abstract setViewModel. The 5 passed to the
 * superclass is the count of observable slots an implementation may register.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel;

public abstract class ActivityEmailEditBinding extends ViewDataBinding {

    /**
     * Public and not final; it stays null until something sets it.
     */
    public ProfileEmailUpdateViewodel viewModel;

    public final TextInputLayout emailLayout;

    public final LinearLayout rootLayout;

    public final TextInputLayout confirmEmailLayout;

    public final TextInputEditText otpInput;

    public final TextView titleText;

    /**
     * A binding object for the included error layout rather than a view.
     */
    public final CustomErrorBinding errorLayout;

    public final TextView helperText;

    public final TextInputEditText currentEmailInput;

    public final TextInputEditText emailInput;

    public final Button submitButton;

    public final TextView statusText;

    public final TextView resendView;

    public ActivityEmailEditBinding(Object _bindingComponent, View _root, TextInputLayout emailLayout,
            LinearLayout rootLayout, TextInputLayout confirmEmailLayout, TextInputEditText otpInput,
            TextView titleText, CustomErrorBinding errorLayout, TextView helperText,
            TextInputEditText currentEmailInput, TextInputEditText emailInput, Button submitButton,
            TextView statusText, TextView resendView) {
        super(_bindingComponent, _root, 5);
        this.emailLayout = emailLayout;
        this.rootLayout = rootLayout;
        this.confirmEmailLayout = confirmEmailLayout;
        this.otpInput = otpInput;
        this.titleText = titleText;
        this.errorLayout = errorLayout;
        this.helperText = helperText;
        this.currentEmailInput = currentEmailInput;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.resendView = resendView;
    }

    /**
     * A second view-model field beside viewModel; the constructor assigns neither, so both start
     * null.
     */
    protected ProfileEmailUpdateViewodel mViewModel;

    public abstract void setViewModel(
         ProfileEmailUpdateViewodel viewmodel);
}
