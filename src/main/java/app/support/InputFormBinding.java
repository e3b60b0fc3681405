package app.support;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.gov.torvolin.viewmodels.LoginViewModel;

/**
 * Abstract; a subclass supplies the views in this exact parameter order.
 */
public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Not final and not set here, so it stays null until assigned.
     */
    public LoginViewModel viewModel;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText pincodeInput;
    public final EditText dobInput;
    public final ImageView helpIcon;
    public final LinearLayout formLayout;
    public final TextView titleLabel;
    public final TextView hintLabel;
    public final TextView errorLabel;
    public final TextView counterLabel;
    public final TextView requiredLabel;


    public InputFormBinding(DataBindingComponent dataBindingComponent, View root, EditText etName, EditText etEmail, EditText etPhone, EditText etAddress
            , EditText etCity, EditText etState, ImageView ivHelp, LinearLayout llFormContainer, TextView tvTitle, TextView tvHint, TextView tvError, TextView tvCounter
            , TextView tvRequired
    ) {
        super(dataBindingComponent, root, 4);
        this.nameInput = etName;
        this.emailInput = etEmail;
        this.phoneInput = etPhone;
        this.addressInput = etAddress;
        // Go by position, not names: etCity fills pincodeInput and etState fills dobInput.
        this.pincodeInput = etCity;
        this.dobInput = etState;
        this.helpIcon = ivHelp;
        this.formLayout = llFormContainer;
        this.titleLabel = tvTitle;
        this.hintLabel = tvHint;
        this.errorLabel = tvError;
        this.counterLabel = tvCounter;
        this.requiredLabel = tvRequired;
    }
}
