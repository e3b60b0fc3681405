/*
 * Abstract binding base for an input form layout, with two ways to fill its view fields. The first
 * constructor takes every view as an argument and stores it in the final fields. The second looks
 * views up by id with view(...), leaves the fields that layout does not use as null, and also
 * fills parent and the six numbered EditText fields. Either path leaves some fields null, so
 * callers must know which constructor built the instance before using a field.
 */
package app.support;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.LoginViewModel;

public abstract class InputFormBinding extends IdBinding {
    /**
     * These six fields and parent are filled only by the by-id constructor; the argument
     * constructor leaves them null.
     */
    public android.widget.EditText et1;
    public android.widget.EditText et2;
    public android.widget.EditText et3;
    public android.widget.EditText et4;
    public android.widget.EditText et5;
    public android.widget.EditText et6;
    public android.view.View parent;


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
        super(dataBindingComponent, root);
        // Arguments are stored by position, so the fifth EditText becomes pincodeInput and the
        // sixth becomes dobInput, whatever the parameter names say.
        this.nameInput = etName;
        this.emailInput = etEmail;
        this.phoneInput = etPhone;
        this.addressInput = etAddress;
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

    /** The binding of activity_verify_identity: the sign-in screen's views by id. */
    protected InputFormBinding(DataBindingComponent component, View root, boolean byId) {
        super(component, root);
        this.parent = root;
        this.nameInput = null;
        this.emailInput = null;
        this.phoneInput = null;
        this.addressInput = null;
        this.pincodeInput = null;
        this.dobInput = null;
        // byId is never read; choosing this constructor is what selects lookup by id, and any view
        // not looked up stays null.
        this.helpIcon = view(R.id.help_icon);
        this.formLayout = null;
        this.titleLabel = null;
        this.hintLabel = view(R.id.hint_label);
        this.errorLabel = view(R.id.error_label);
        this.counterLabel = view(R.id.counter_label);
        this.requiredLabel = view(R.id.required_label);
        this.et1 = view(R.id.et1);
        this.et2 = view(R.id.et2);
        this.et3 = view(R.id.et3);
        this.et4 = view(R.id.et4);
        this.et5 = view(R.id.et5);
        this.et6 = view(R.id.et6);
    }
}
