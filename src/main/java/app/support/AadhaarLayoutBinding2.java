/*
 * Gives screen code direct references to every widget of an Aadhaar form layout, plus a slot for
 * its view model, through final public fields. The constructor receives the binding component, the
 * root view and each widget in one fixed order, and stores every widget into its matching field.
 * That order differs from the field declarations: the header text comes first and the secondary
 * button last, so callers must pass arguments in the constructor's order. The viewModel field is
 * not set by the constructor and stays null until something assigns it.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public abstract class AadhaarLayoutBinding2 extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final CircularRevealLinearLayout containerOne;
    public final CircularRevealLinearLayout containerTwo;
    public final TextInputEditText inputOne;
    public final TextInputLayout inputLayoutOne;
    public final CircularRevealLinearLayout containerThree;
    public final TextInputEditText inputTwo;
    public final TextInputLayout inputLayoutTwo;
    public final MaterialTextView subtitleText;
    public final MaterialTextView headerText;
    public final LinearLayoutCompat optionsLayout;
    public final MaterialTextView footerText;
    public final CircularRevealLinearLayout containerFour;
    public final CheckBox consentCheckBox;

    /**
     * Left null by the constructor, so code that reads it must run after a view model has been
     * assigned.
     */
    public AadhaarViewModel viewModel;

    public AadhaarLayoutBinding2(DataBindingComponent component, View view, MaterialTextView header, CircularRevealLinearLayout containerOne, CircularRevealLinearLayout containerTwo, TextInputEditText inputOne, TextInputLayout inputLayoutOne, CircularRevealLinearLayout containerThree, TextInputEditText inputTwo, TextInputLayout inputLayoutTwo, MaterialTextView subtitle, LinearLayoutCompat optionsLayout, CheckBox consentCheckBox, MaterialButton primaryButton, MaterialTextView footer, CircularRevealLinearLayout containerFour, MaterialButton secondaryButton) {
        // The 9 goes to ViewDataBinding as the number of observable local fields this binding
        // tracks.
        super(component, view, 9);
        this.headerText = header;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.inputOne = inputOne;
        this.inputLayoutOne = inputLayoutOne;
        this.containerThree = containerThree;
        this.inputTwo = inputTwo;
        this.inputLayoutTwo = inputLayoutTwo;
        this.subtitleText = subtitle;
        this.optionsLayout = optionsLayout;
        this.consentCheckBox = consentCheckBox;
        this.primaryButton = primaryButton;
        this.footerText = footer;
        this.containerFour = containerFour;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Always 0: the static block below assigns it once and nothing changes it.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
