package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the add-nominee layout views and its NomineeGetViewModel. A subclass passes
 * every view into the constructor.
 */
public abstract class ActivityAddNomineeBinding extends ViewDataBinding {
    // views
    public final ImageView mFirstIcon;
    public final ImageView mSecondIcon;
    /**
     * This is an included layout's binding and may be null when the layout has no such include.
     */
    public final in.gov.torvolin.databinding.CustomErrorBinding mErrorLayout;
    public final com.google.android.material.textfield.TextInputEditText mNameInput;
    public final com.google.android.material.textfield.TextInputLayout mDobLayout;
    public final com.google.android.material.textfield.TextInputEditText mRelationInput;
    public final com.google.android.material.textfield.TextInputEditText mAddressInput;
    public final com.google.android.material.textfield.TextInputEditText mPhoneInput;
    public final com.google.android.material.textfield.TextInputEditText mEmailInput;
    public final com.google.android.material.textfield.TextInputEditText mPincodeInput;
    public final com.google.android.material.radiobutton.MaterialRadioButton mOptionFirst;
    public final android.widget.RadioGroup mOptionGroup;
    public final com.google.android.material.radiobutton.MaterialRadioButton mOptionSecond;
    public final com.google.android.material.radiobutton.MaterialRadioButton mOptionThird;
    public final ImageView mThirdIcon;
    public final com.google.android.material.button.MaterialButton mSaveButton;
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
        // 13 is the number of observable slots given to ViewDataBinding. Any registration index a
        // subclass uses must be below 13.
        super(_bindingComponent, _root, 13);
        this.mFirstIcon = FirstIcon;
        this.mSecondIcon = SecondIcon;
        this.mErrorLayout = ErrorLayout;
        this.mNameInput = NameInput;
        this.mDobLayout = DobLayout;
        this.mRelationInput = RelationInput;
        this.mAddressInput = AddressInput;
        this.mPhoneInput = PhoneInput;
        this.mEmailInput = EmailInput;
        this.mPincodeInput = PincodeInput;
        this.mOptionFirst = OptionFirst;
        this.mOptionGroup = OptionGroup;
        this.mOptionSecond = OptionSecond;
        this.mOptionThird = OptionThird;
        this.mThirdIcon = ThirdIcon;
        this.mSaveButton = SaveButton;
    }
    public abstract void setViewModel(in.gov.torvolin.viewmodels.NomineeGetViewModel viewModel);
}
