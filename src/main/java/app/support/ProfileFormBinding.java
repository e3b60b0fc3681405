package app.support;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.gov.torvolin.viewmodels.LoginViewModel;

public abstract class ProfileFormBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialCheckBox termsCheckBox;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText dobInput;
    public final EditText genderInput;
    public final EditText mobileInput;
    public final EditText aadhaarInput;
    public final EditText otpInput;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView errorView;

    public LoginViewModel viewModel;

    public ProfileFormBinding(DataBindingComponent dataBindingComponent, View view, MaterialCheckBox termsCheckBox, EditText nameInput, EditText emailInput, EditText dobInput, EditText genderInput, EditText mobileInput, EditText aadhaarInput, EditText otpInput, ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, LinearLayout footerLayout, TextView errorView) {
        super(dataBindingComponent, view, 4);
        this.termsCheckBox = termsCheckBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.dobInput = dobInput;
        this.genderInput = genderInput;
        this.mobileInput = mobileInput;
        this.aadhaarInput = aadhaarInput;
        this.otpInput = otpInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.errorView = errorView;
    }
}
