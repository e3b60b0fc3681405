/*
 * Holds the views of a mobile-number update layout. The constructor stores each resolved view in a
 * final field and tells ViewDataBinding to track 5 observable local fields. The view model field
 * is not set by the constructor.
 */
package app.support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel;

public abstract class MobileUpdateLayoutBinding extends ViewDataBinding {

    public final Button button;

    public final LinearLayout container;

    /**
     * Typed as EditTextState rather than as a platform view. It arrives as the fifth constructor
     * argument.
     */
    public final EditTextState countryCodeLabel;

    public final TextInputEditText mobileInputField;

    public final TextInputLayout mobileInputLayout;

    public final TextView mobileLabel;

    public final TextInputEditText mobileNumberTextView;

    public final TextView subheadView;
    /**
     * Not assigned by the constructor, so it stays null until set.
     */
    public ProfileMobileUpdateViewodel viewModel;

    /**
     * The parameters come in a different order from the field declarations. There are two
     * TextInputEditText parameters (third and sixth) and two TextView parameters (fourth and
     * eighth), so swapping either pair at a call site would still compile but bind the wrong
     * views.
     */
    public MobileUpdateLayoutBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextView textView, EditTextState editTextState, TextInputEditText textInputEditText2, Button button, TextView textView2) {
        super(dataBindingComponent, view, 5);
        this.container = linearLayout;
        this.mobileInputLayout = textInputLayout;
        this.mobileInputField = textInputEditText;
        this.mobileLabel = textView;
        this.countryCodeLabel = editTextState;
        this.mobileNumberTextView = textInputEditText2;
        this.button = button;
        this.subheadView = textView2;
    }
}
