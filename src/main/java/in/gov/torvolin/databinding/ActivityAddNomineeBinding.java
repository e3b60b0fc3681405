/*
 * Declares the views of the add-nominee layout as public final fields, along with the
 * NomineeGetViewModel variable that setViewModel must supply. The single constructor passes the
 * binding component and root to ViewDataBinding, stores the sixteen view and include-binding
 * arguments in fields, and then adds one alias. Nothing in this class reads the view model, and
 * because the fields are final they are set once in the constructor.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddNomineeBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final com.google.android.material.textfield.TextInputEditText aadhaarInput;
    // views
    public final ImageView backImage;
    public final ImageView dobPicker;
    public final in.gov.torvolin.databinding.CustomErrorBinding errorLayout;
    public final com.google.android.material.textfield.TextInputEditText detailInput;
    public final com.google.android.material.textfield.TextInputLayout mDobLayout;
    public final com.google.android.material.textfield.TextInputEditText dobInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText mobileInput;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText relationInput;
    public final com.google.android.material.radiobutton.MaterialRadioButton firstOption;
    public final android.widget.RadioGroup genderGroup;
    public final com.google.android.material.radiobutton.MaterialRadioButton secondOption;
    public final com.google.android.material.radiobutton.MaterialRadioButton thirdOption;
    public final ImageView relationPicker;
    public final com.google.android.material.button.MaterialButton saveButton;
    // variables
    public in.gov.torvolin.viewmodels.NomineeGetViewModel mViewModel;

    public ActivityAddNomineeBinding(Object _bindingComponent, View _root
        , ImageView FirstIcon
        , ImageView SecondIcon
        , in.gov.torvolin.databinding.CustomErrorBinding ErrorLayout
        , com.google.android.material.textfield.TextInputEditText NameInput
        , com.google.android.material.textfield.TextInputLayout DobLayout
        , com.google.android.material.textfield.TextInputEditText RelationInput
        , com.google.android.material.textfield.TextInputEditText AddressInput
        , com.google.android.material.textfield.TextInputEditText PhoneInput
        , com.google.android.material.textfield.TextInputEditText EmailInput
        , com.google.android.material.textfield.TextInputEditText PincodeInput
        , com.google.android.material.radiobutton.MaterialRadioButton OptionFirst
        , android.widget.RadioGroup OptionGroup
        , com.google.android.material.radiobutton.MaterialRadioButton OptionSecond
        , com.google.android.material.radiobutton.MaterialRadioButton OptionThird
        , ImageView ThirdIcon
        , com.google.android.material.button.MaterialButton SaveButton
    ) {
        // 13 is passed to ViewDataBinding as the number of observable slots this binding may
        // register.
        super(_bindingComponent, _root, 13);
        // Each field takes the argument at the same position, whatever that parameter is called.
        // NameInput lands in detailInput, RelationInput in dobInput, EmailInput in nameInput and
        // PincodeInput in relationInput, so callers must order the views by position.
        this.backImage = FirstIcon;
        this.dobPicker = SecondIcon;
        this.errorLayout = ErrorLayout;
        this.detailInput = NameInput;
        this.mDobLayout = DobLayout;
        this.dobInput = RelationInput;
        this.emailInput = AddressInput;
        this.mobileInput = PhoneInput;
        this.nameInput = EmailInput;
        this.relationInput = PincodeInput;
        this.firstOption = OptionFirst;
        this.genderGroup = OptionGroup;
        this.secondOption = OptionSecond;
        this.thirdOption = OptionThird;
        this.relationPicker = ThirdIcon;
        this.saveButton = SaveButton;
        // aadhaarInput is a second name for the same view as detailInput, which is the NameInput
        // argument. It reads detailInput, so this line must stay after that field is assigned.
        this.aadhaarInput = this.detailInput;
  }
    public abstract void setViewModel(in.gov.torvolin.viewmodels.NomineeGetViewModel viewModel);
}
