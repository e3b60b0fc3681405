/*
 * Abstract binding for a form screen that can fill its view references in two ways. The first
 * constructor stores thirteen views passed in: a terms checkbox, seven text inputs, two icons, two
 * layouts and an error view. It leaves the PIN fields and parent null. The second constructor
 * nulls those thirteen final fields and instead looks up the six digit inputs, the PIN input, the
 * show and hide buttons, the toggle and two buttons through view(), keeping the root as parent.
 */
package app.support;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.gov.torvolin.viewmodels.LoginViewModel;

public abstract class ProfileFormBinding extends IdBinding {
    /**
     * These fields are not final, so only the by-id constructor fills them and the other
     * constructor leaves them null.
     */
    public android.widget.EditText et1;
    public android.widget.EditText et2;
    public android.widget.EditText et3;
    public android.widget.EditText et4;
    public android.widget.EditText et5;
    public android.widget.EditText et6;
    public android.widget.EditText pinInput;
    public android.widget.ImageView showPinButton;
    public android.widget.ImageView hidePinButton;
    public androidx.appcompat.widget.SwitchCompat toggle;
    public android.widget.Button proceedButton;
    public android.widget.Button backButton;
    public android.view.View parent;
    /**
     * Set from the first constructor's arguments, and null when the object is built through the
     * by-id constructor.
     */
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


    public ProfileFormBinding(DataBindingComponent dataBindingComponent, View view, MaterialCheckBox termsCheckBox, EditText nameInput, EditText emailInput, EditText dobInput, EditText genderInput, EditText mobileInput, EditText aadhaarInput, EditText otpInput, ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, LinearLayout footerLayout, TextView errorView) {
        super(dataBindingComponent, view);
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

    /** The binding of activity_set_security_pin: the sign-in screen's views by id. */
    protected ProfileFormBinding(DataBindingComponent component, View root, boolean byId) {
        super(component, root);
        this.parent = root;
        // Java requires each final field to be assigned exactly once per constructor, so these
        // null assignments are needed even though this path never uses them.
        this.termsCheckBox = null;
        this.nameInput = null;
        this.emailInput = null;
        this.dobInput = null;
        this.genderInput = null;
        this.mobileInput = null;
        this.aadhaarInput = null;
        this.otpInput = null;
        this.leftIcon = null;
        this.rightIcon = null;
        this.contentLayout = null;
        this.footerLayout = null;
        this.errorView = null;
        // Each field is looked up by its resource id through view(); the six et fields come first,
        // then the PIN controls and the buttons.
        this.et1 = view(R.id.et1);
        this.et2 = view(R.id.et2);
        this.et3 = view(R.id.et3);
        this.et4 = view(R.id.et4);
        this.et5 = view(R.id.et5);
        this.et6 = view(R.id.et6);
        this.pinInput = view(R.id.pin_input);
        this.showPinButton = view(R.id.show_pin_button);
        this.hidePinButton = view(R.id.hide_pin_button);
        this.toggle = view(R.id.toggle);
        this.proceedButton = view(R.id.proceed_button);
        this.backButton = view(R.id.back_button);
    }
}
