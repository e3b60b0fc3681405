package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_add_mobile_signup: its views by id. */
public abstract class AddMobileSignUpBinding extends IdBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final android.widget.EditText mobileNumberInput;
    public final android.view.View parentLayout;
    public final android.widget.EditText inputField;
    public final android.widget.Button submitButton;

    protected AddMobileSignUpBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parentLayout = root;
        inputField = view(R.id.input_field);
        submitButton = view(R.id.submit_button);
        this.mobileNumberInput = this.inputField;
  }
}
