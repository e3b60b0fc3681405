/*
 * Data-binding base class for a welcome screen layout, holding the views the binding exposes:
 * three text inputs, a title and description, a logo, a radio group with three options and a
 * submit button, plus the WelcomeViewModel variable. The constructor only stores the views it is
 * given.
 */
package app.support;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class WelcomeBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextInputEditText editTextFirst;
    public final TextInputEditText editTextSecond;
    public final TextInputEditText editTextThird;

    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final ShapeableImageView logoImage;
    public final RadioButton optionFirst;
    public final RadioGroup optionGroup;
    public final RadioButton optionSecond;
    public final RadioButton optionThird;
    public final MaterialButton submitButton;

    /**
     * viewModel starts null and is not set by the constructor.
     */
    public in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel viewModel;

    public WelcomeBinding2(DataBindingComponent dataBindingComponent, View view, TextInputEditText editTextFirst, TextInputEditText editTextSecond, TextInputEditText editTextThird,
                           MaterialTextView titleText, MaterialTextView descriptionText,
                           ShapeableImageView logoImage, RadioButton optionFirst,
                           RadioGroup optionGroup, RadioButton optionSecond,
                           RadioButton optionThird, MaterialButton submitButton) {
        // The third argument is the number of observable local fields the binding tracks; it is 11
        // here.
        super(dataBindingComponent, view,11);
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.optionFirst = optionFirst;
        this.optionGroup = optionGroup;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.submitButton = submitButton;
    }
}
