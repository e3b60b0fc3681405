package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_enter_identity: its views by id. */
public abstract class EnterIdentityBinding extends IdBinding {
    public final android.view.View parentLayout;
    public final android.widget.EditText inputField;
    public final android.widget.Button submitButton;
    public final android.widget.Button linkButton;
    public final android.widget.Button helpButton;

    protected EnterIdentityBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parentLayout = root;
        inputField = view(R.id.input_field);
        submitButton = view(R.id.submit_button);
        linkButton = view(R.id.link_button);
        helpButton = view(R.id.help_button);
    }
}
