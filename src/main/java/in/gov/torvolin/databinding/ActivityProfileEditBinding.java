/*
 * Abstract binding that keeps ten views, handed in by a subclass constructor, in public final
 * fields, and holds a view model field. The subclass decides how setViewModel binds that model.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.ProfileUpdateViewodel;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {

    public final ImageView profileImageView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText dobInput;
    public final Button submitButton;
    public final RadioButton firstOption;
    public final RadioGroup optionGroup;
    public final RadioButton secondOption;
    public final RadioButton thirdOption;
    public final TextView headerText;
    /**
     * Not assigned anywhere in this class, so it is null until something stores a model in it.
     */
    public ProfileUpdateViewodel viewModel;

    public ActivityProfileEditBinding(Object _bindingComponent, View _root,
                                         ImageView profileImage, TextInputLayout inputLayout,
                                         TextInputEditText nameInput, TextInputEditText dobInput,
                                         Button submitButton, RadioButton optionOne,
                                         RadioGroup optionGroup, RadioButton optionTwo,
                                         RadioButton optionThree, TextView textView24) {
        // Reserves eight local observable slots in ViewDataBinding, so the usable slot numbers are
        // 0 to 7.
        super(_bindingComponent, _root, 8);

        // Parameter names differ from the fields they fill: profileImage goes to profileImageView,
        // optionOne through optionThree go to firstOption through thirdOption, and textView24 goes
        // to headerText.
        this.profileImageView = profileImage;
        this.inputLayout = inputLayout;
        this.nameInput = nameInput;
        this.dobInput = dobInput;
        this.submitButton = submitButton;
        this.firstOption = optionOne;
        this.optionGroup = optionGroup;
        this.secondOption = optionTwo;
        this.thirdOption = optionThree;
        this.headerText = textView24;
    }

    public abstract void setViewModel(@Nullable ProfileUpdateViewodel profileUpdateViewodel);
}
