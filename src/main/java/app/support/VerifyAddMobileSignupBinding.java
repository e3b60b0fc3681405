package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_verify_add_mobile_signup: its views by id. */
public abstract class VerifyAddMobileSignupBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.TextView hintLabel;
    public final android.widget.EditText et1;
    public final android.widget.EditText et2;
    public final android.widget.EditText et3;
    public final android.widget.EditText et4;
    public final android.widget.EditText et5;
    public final android.widget.EditText et6;
    public final android.widget.TextView resendLink;
    public final android.widget.ImageView helpIcon;
    public final android.widget.Button verifyButton;

    protected VerifyAddMobileSignupBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        hintLabel = view(R.id.hint_label);
        et1 = view(R.id.et1);
        et2 = view(R.id.et2);
        et3 = view(R.id.et3);
        et4 = view(R.id.et4);
        et5 = view(R.id.et5);
        et6 = view(R.id.et6);
        resendLink = view(R.id.resend_link);
        helpIcon = view(R.id.help_icon);
        verifyButton = view(R.id.verify_button);
    }
}
