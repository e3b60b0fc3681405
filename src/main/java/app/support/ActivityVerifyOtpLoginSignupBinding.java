package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_verify_otp_login_signup: its views by id. */
public abstract class ActivityVerifyOtpLoginSignupBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.TextView messageText;
    public final android.widget.EditText et1;
    public final android.widget.EditText et2;
    public final android.widget.EditText et3;
    public final android.widget.EditText et4;
    public final android.widget.EditText et5;
    public final android.widget.EditText et6;
    public final android.widget.ImageView otpToggle;
    public final android.widget.EditText pinField;
    public final android.widget.ImageView togglePin;
    public final android.widget.Button clearPinButton;
    public final android.widget.Button submitButton;

    protected ActivityVerifyOtpLoginSignupBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        messageText = view(R.id.message_text);
        et1 = view(R.id.et1);
        et2 = view(R.id.et2);
        et3 = view(R.id.et3);
        et4 = view(R.id.et4);
        et5 = view(R.id.et5);
        et6 = view(R.id.et6);
        otpToggle = view(R.id.otp_toggle);
        pinField = view(R.id.pin_field);
        togglePin = view(R.id.toggle_pin);
        clearPinButton = view(R.id.clear_pin_button);
        submitButton = view(R.id.submit_button);
    }
}
