/*
 * Holds the views of a data-bound layout so callers can reach them without looking them up by id.
 * The constructor receives every view already resolved and stores each in a final field, along
 * with a nested binding for an included toolbar. The base ViewDataBinding is given the root view
 * and a count of observable local fields. The view model field is not set here, so it stays null
 * until something assigns it.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public abstract class AadhaarLayoutBinding extends ViewDataBinding {
    /**
     * Fixed to 0 by the static initializer below. Because it is final, it cannot change after
     * class load.
     */
    public static final int DEFAULT_VALUE;

    /**
     * The constructor leaves this unset. Code that reads it before assignment gets null.
     */
    public AadhaarViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView headerText;

    public final CircularRevealLinearLayout container;

    public final CircularRevealLinearLayout contentPanel;

    public final TextInputEditText nameInputField;

    public final TextInputLayout inputLayout;

    public final CircularRevealLinearLayout formContainer;

    public final TextInputEditText detailInputField;

    public final MaterialTextView messageText;

    public final LinearLayoutCompat optionsLayout;

    public final CheckBox policyCheckBox;

    public final AppBarLayout mainCard;

    public final MaterialButton cancelButton;

    public final MaterialTextView infoText;

    public final CircularRevealLinearLayout footerLayout;

    public final MaterialButton actionButton;

    public final CircularRevealLinearLayout bottomLayout;

    /**
     * The included toolbar is kept as its own binding object rather than as a single view, so its
     * views are reached through it.
     */
    public final in.gov.torvolin.databinding.AppToolbarBinding includedLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored as given, with no null checks. A view that is absent from the layout
     * only shows up when its field is first used.
     */
    public AadhaarLayoutBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, MaterialTextView headerText, CircularRevealLinearLayout container, CircularRevealLinearLayout contentPanel, TextInputEditText nameInputField, TextInputLayout inputLayout, CircularRevealLinearLayout formContainer, TextInputEditText detailInputField, MaterialTextView messageText, LinearLayoutCompat optionsLayout, CheckBox policyCheckBox, AppBarLayout mainCard, MaterialButton cancelButton, MaterialTextView infoText, CircularRevealLinearLayout footerLayout, MaterialButton actionButton, CircularRevealLinearLayout bottomLayout, in.gov.torvolin.databinding.AppToolbarBinding includedLayout) {
        // The 10 is handed to ViewDataBinding as the number of observable local fields this
        // binding tracks.
        super(dataBindingComponent, view, 10);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.container = container;
        this.contentPanel = contentPanel;
        this.nameInputField = nameInputField;
        this.inputLayout = inputLayout;
        this.formContainer = formContainer;
        this.detailInputField = detailInputField;
        this.messageText = messageText;
        this.optionsLayout = optionsLayout;
        this.policyCheckBox = policyCheckBox;
        this.mainCard = mainCard;
        this.cancelButton = cancelButton;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.includedLayout = includedLayout;
    }
}
