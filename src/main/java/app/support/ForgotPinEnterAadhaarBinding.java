package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_forgot_pin_enter_aadhaar: its views by id. */
public abstract class ForgotPinEnterAadhaarBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.EditText aadhaarField;
    public final android.widget.Button nextButton;
    public final android.widget.Button submitButton;

    protected ForgotPinEnterAadhaarBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        aadhaarField = view(R.id.aadhaar_field);
        nextButton = view(R.id.next_button);
        submitButton = view(R.id.submit_button);
    }
}
