package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_enter_user_details: its views by id. */
public abstract class BaseBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.Spinner daySpinner;
    public final android.widget.Spinner monthSpinner;
    public final android.widget.Spinner yearSpinner;
    public final android.widget.RadioGroup genderGroup;
    public final android.widget.Button submitButton;

    protected BaseBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        daySpinner = view(R.id.day_spinner);
        monthSpinner = view(R.id.month_spinner);
        yearSpinner = view(R.id.year_spinner);
        genderGroup = view(R.id.gender_group);
        submitButton = view(R.id.submit_button);
    }
}
