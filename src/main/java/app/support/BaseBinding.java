package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_enter_user_details: its views by id. */
public abstract class BaseBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.EditText fullNameInput;
    public final android.widget.EditText emailInput;
    public final android.widget.Spinner daySpinner;
    public final android.widget.Spinner monthSpinner;
    public final android.widget.Spinner yearSpinner;
    public final android.widget.RadioGroup genderGroup;
    public final android.widget.RadioButton firstOption;
    public final android.widget.RadioButton secondOption;
    public final android.widget.RadioButton thirdOption;
    public final android.widget.Button submitButton;

    protected BaseBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        fullNameInput = view(R.id.full_name_input);
        emailInput = view(R.id.email_input);
        daySpinner = view(R.id.day_spinner);
        monthSpinner = view(R.id.month_spinner);
        yearSpinner = view(R.id.year_spinner);
        genderGroup = view(R.id.gender_group);
        firstOption = view(R.id.first_option);
        secondOption = view(R.id.second_option);
        thirdOption = view(R.id.third_option);
        submitButton = view(R.id.submit_button);
    }
}
