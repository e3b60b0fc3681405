/*
 * Abstract data binding for a form screen that holds the views of one inflated layout as final
 * fields, plus a settable view-model slot. A subclass constructor supplies every view reference,
 * and each is fixed once assigned.
 */
package app.support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.gov.torvolin.viewmodels.AddressUpdateViewModel;

public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * Not final and never assigned in this class, so it stays null until code outside the
     * constructor sets it.
     */
    public AddressUpdateViewModel viewModel;
    public final TextInputEditText inputField;
    public final EditTextState headerInclude;
    public final TextView titleView;
    public final ImageView logoImage;
    public final NestedScrollView scrollContainer;
    public final LinearLayout buttonRow;
    public final Button submitButton;
    public final TextView messageView;

    public FormBindingBase(DataBindingComponent component, View view, TextInputEditText inputField, EditTextState headerInclude, TextView titleView, ImageView logoImage, NestedScrollView scrollContainer, LinearLayout buttonRow, Button submitButton, TextView messageView) {
        // 5 observable local fields are tracked by this binding
        super(component, view, 5);
        // Each reference is stored exactly as passed, with no null check; headerInclude is an
        // EditTextState rather than a plain view.
        this.inputField = inputField;
        this.headerInclude = headerInclude;
        this.titleView = titleView;
        this.logoImage = logoImage;
        this.scrollContainer = scrollContainer;
        this.buttonRow = buttonRow;
        this.submitButton = submitButton;
        this.messageView = messageView;


    }

}
